package com.telnono.nutrition.entity;

/**
 * The energy attribute of a food being created or edited: attribute id, name, value, unit.
 */
public class UnitHeatBean {

    private int id;
    private String name;
    private String value;
    private String unit;

    public UnitHeatBean(int id, String name, String unit) {
        this.id = id;
        this.name = name;
        this.unit = unit;
    }

    public UnitHeatBean(int id, String name, String value, String unit) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
