/*
 * Carries one editable nutrient row for a multi-type list adapter. id, name and unit are fixed at
 * construction. value starts null with the three-argument constructor and is replaced through
 * setValue.
 */
package com.telnono.nutrition.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A system nutrient row (item type 1) of NutritionalCompositionAdapter. value is the text typed in.
 */
public class SystemAtrrsBean implements MultiItemEntity {

    private int id;
    private String name;
    private String value;
    private String unit;

    public SystemAtrrsBean(int id, String name, String unit) {
        this.id = id;
        this.name = name;
        this.unit = unit;
    }

    public SystemAtrrsBean(int id, String name, String value, String unit) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Fixed at 1 for every instance. BaseRecyclerViewAdapterHelper's multi-item adapters choose
     * the layout registered for this number.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
