/*
 * Gson model of a nutritionist home page: one info object and three lists, pictures, jobs and edu,
 * each element a small flat DTO. Any key missing from the response leaves its field null, not an
 * empty list or object. Dates in jobs and edu stay as the raw strings Gson reads.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A nutritionist's home page (GET biz_user/{id}).
 */
public class BizHomeInfoRes {

    /**
     * Holds the service and team intro texts; null if the info key is absent.
     */
    @SerializedName("info")
    private InfoDTO info;
    /**
     * Each entry wraps one image_url string, not a bare string.
     */
    @SerializedName("pictures")
    private List<PicturesDTO> pictures;
    /**
     * One JobsDTO per job entry, kept in response order.
     */
    @SerializedName("jobs")
    private List<JobsDTO> jobs;
    /**
     * One EduDTO per education entry, kept in response order.
     */
    @SerializedName("edu")
    private List<EduDTO> edu;

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public List<PicturesDTO> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesDTO> pictures) {
        this.pictures = pictures;
    }

    public List<JobsDTO> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsDTO> jobs) {
        this.jobs = jobs;
    }

    public List<EduDTO> getEdu() {
        return edu;
    }

    public void setEdu(List<EduDTO> edu) {
        this.edu = edu;
    }

    /**
     * service and team_intro are html.
     */
    public static class InfoDTO {

        /**
         * Stored exactly as received; nothing in this class parses or alters the markup.
         */
        @SerializedName("service")
        private String service;
        @SerializedName("team_intro")
        private String teamIntro;

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getTeamIntro() {
            return teamIntro;
        }

        public void setTeamIntro(String teamIntro) {
            this.teamIntro = teamIntro;
        }
    }

    public static class PicturesDTO {

        /**
         * The only key read per picture; other keys in each element are ignored.
         */
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class JobsDTO {

        @SerializedName("company")
        private String company;
        @SerializedName("position")
        private String position;
        /**
         * begin_date and end_date stay strings; no format is checked here.
         */
        @SerializedName("begin_date")
        private String beginDate;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("content")
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * degree is a key of DataConstant.DegreeMap.
     */
    public static class EduDTO {

        @SerializedName("school")
        private String school;
        @SerializedName("major")
        private String major;
        /**
         * Boxed, so a missing degree stays null rather than becoming 0.
         */
        @SerializedName("degree")
        private Integer degree;
        @SerializedName("begin_date")
        private String beginDate;
        @SerializedName("end_date")
        private String endDate;

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public Integer getDegree() {
            return degree;
        }

        public void setDegree(Integer degree) {
            this.degree = degree;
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
