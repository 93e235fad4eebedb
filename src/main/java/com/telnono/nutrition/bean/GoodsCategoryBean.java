package com.telnono.nutrition.bean;

/**
 * One choice of a fixed option list (sex, marriage, lifestyle answers): a numeric code and its
 * label. The option picker shows each item by String.valueOf(item), so toString gives the label.
 */
public class GoodsCategoryBean {

    private int id;
    private String name;

    public GoodsCategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
