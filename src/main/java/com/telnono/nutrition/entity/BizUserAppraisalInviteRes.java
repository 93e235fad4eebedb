/*
 * Gson model of an appraisal invitation. Its single appraisal object holds text content, picture
 * strings, tags with id and name, and three integer scores for service, professional skill and a
 * third score.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Appraisal invitation state; appraisal is null until the user has rated.
 */
public class BizUserAppraisalInviteRes {

    /**
     * Checking getAppraisal for null is how a caller tells a rated invitation from an unrated one.
     */
    @SerializedName("appraisal")
    private AppraisalDTO appraisal;

    public AppraisalDTO getAppraisal() {
        return appraisal;
    }

    public void setAppraisal(AppraisalDTO appraisal) {
        this.appraisal = appraisal;
    }

    public static class AppraisalDTO {

        @SerializedName("content")
        private String content;
        /**
         * Plain strings, one per picture.
         */
        @SerializedName("pictures")
        private List<String> pictures;
        @SerializedName("tags")
        private List<TagsDTO> tags;
        /**
         * Gson reads these with integer parsing, so a value such as 4.5 is rejected rather than
         * truncated; BizAppraisalRes reads score_prof as Float.
         */
        @SerializedName("score_serv")
        private Integer scoreServ;
        @SerializedName("score_prof")
        private Integer scoreProf;
        @SerializedName("score_comp")
        private Integer scoreComp;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public List<TagsDTO> getTags() {
            return tags;
        }

        public void setTags(List<TagsDTO> tags) {
            this.tags = tags;
        }

        public Integer getScoreServ() {
            return scoreServ;
        }

        public void setScoreServ(Integer scoreServ) {
            this.scoreServ = scoreServ;
        }

        public Integer getScoreProf() {
            return scoreProf;
        }

        public void setScoreProf(Integer scoreProf) {
            this.scoreProf = scoreProf;
        }

        public Integer getScoreComp() {
            return scoreComp;
        }

        public void setScoreComp(Integer scoreComp) {
            this.scoreComp = scoreComp;
        }

        /**
         * Same id and name shape as AppraisalTagRes, so tag ids can be compared between the two.
         */
        public static class TagsDTO {

            @SerializedName("id")
            private Integer id;
            @SerializedName("name")
            private String name;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
