package com.telnono.nutrition.entity;

/**
 * One category row while creating a library: name is the row's label, content the name typed in.
 */
public class DietExerciseCategoryBean {

    private String name;
    private String content;

    public DietExerciseCategoryBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
