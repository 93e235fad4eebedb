package com.telnono.nutrition.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A custom nutrient row (item type 2) of NutritionalCompositionAdapter. name and value are the
 * texts typed in; the unit is fixed.
 */
public class CustomAtrrsBean implements MultiItemEntity {

    private String name;
    private String unit;
    private String value;

    public CustomAtrrsBean(String unit) {
        this.unit = unit;
    }

    public CustomAtrrsBean(String name, String unit, String value) {
        this.name = name;
        this.unit = unit;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
