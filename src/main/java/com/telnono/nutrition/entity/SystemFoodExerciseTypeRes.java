/*
 * Holds the system categories of either foods or sports in one shape, as Gson parses them. data
 * lists DataDTO rows of id, pid and name, bound to their JSON keys.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * System food or sport categories (GET my_category/list, user_type=system).
 */
public class SystemFoodExerciseTypeRes {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Boxed fields keep a missing id or pid as null. The same row class serves food and sport
     * categories alike.
     */
    public static class DataDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("pid")
        private Integer pid;
        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
