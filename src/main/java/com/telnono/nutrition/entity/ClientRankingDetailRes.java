/*
 * Gson reads one ranking: title, intro text, the ranked attribute's name and unit, and the ordered
 * items, each with an id, a name and the attribute value. Compared with one entry of
 * ClientRankingDataRes, it adds intro and item ids and lacks the ranking's own id.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ranking (GET ranking/{id}).
 */
public class ClientRankingDetailRes {

    @SerializedName("title")
    private String title;
    /**
     * Free text as sent; null when intro is absent.
     */
    @SerializedName("intro")
    private String intro;
    /**
     * A single name and unit that apply to every item's attrValue.
     */
    @SerializedName("attr_info")
    private AttrInfoDTO attrInfo;
    @SerializedName("items")
    private List<ItemsDTO> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public AttrInfoDTO getAttrInfo() {
        return attrInfo;
    }

    public void setAttrInfo(AttrInfoDTO attrInfo) {
        this.attrInfo = attrInfo;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * Same shape as ClientRankingDataRes.DataDTO.AttrInfoDTO but a separate class, so the two are
     * not interchangeable.
     */
    public static class AttrInfoDTO {

        @SerializedName("name")
        private String name;
        @SerializedName("unit")
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * An item with its own id, unlike the list entries of ClientRankingDataRes.
     */
    public static class ItemsDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * Text, not a number, so parse it before comparing values.
         */
        @SerializedName("attr_value")
        private String attrValue;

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

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
