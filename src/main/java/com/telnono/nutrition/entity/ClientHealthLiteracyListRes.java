/*
 * Gson reads a JSON object whose data array lists questionnaires, each reduced to an id and a
 * title.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Health questionnaires (GET health_literacy/list).
 */
public class ClientHealthLiteracyListRes {

    /**
     * Null when data is absent; an empty array yields an empty list.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One questionnaire entry. Only id and title are mapped, and Gson ignores other keys.
     */
    public static class DataDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;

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
    }
}
