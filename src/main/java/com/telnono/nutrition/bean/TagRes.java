/*
 * Gson maps each tag onto an id, a name and a parent id, all nullable.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One tag (GET tag/list). pid 0 marks a disease category.
 */
public class TagRes {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so a missing pid is null; comparing it with 0 must account for that before unboxing.
     */
    @SerializedName("pid")
    private Integer pid;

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

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }
}
