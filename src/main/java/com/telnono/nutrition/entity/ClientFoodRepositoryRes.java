/*
 * Gson reads a JSON object whose data array becomes a list of food library entries, each an id and
 * a name.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * My food libraries (GET my_category/list, pid 0).
 */
public class ClientFoodRepositoryRes {

    /**
     * Null if data is missing from the response, empty for an empty array.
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
     * Nested static class holding one library's id and name.
     */
    public static class DataDTO {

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
