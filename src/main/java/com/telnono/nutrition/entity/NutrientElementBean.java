package com.telnono.nutrition.entity;

/**
 * One nutrient row of the diet dialogs: colour resource, name, amount per 100 of weight, unit.
 */
public class NutrientElementBean {

    private int color;
    private String name;
    private double nutrientValue;
    private String unit;

    public NutrientElementBean(int color, String name, double nutrientValue, String unit) {
        this.color = color;
        this.name = name;
        this.nutrientValue = nutrientValue;
        this.unit = unit;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public double getNutrientValue() {
        return nutrientValue;
    }

    public String getUnit() {
        return unit;
    }
}
