/*
 * Holds a page of results two levels deep: the outer data holds a DataDTO, whose own data key
 * holds the item list alongside the paging fields. The envelope class itself takes no type
 * parameter, so the field and its accessors use the raw DataDTO type. A page is read as
 * getData().getData() for items, then getCurrentPage and getHasMore to decide whether to request
 * the next page.
 */
package com.telnono.nutrition.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope {code, info, data} whose data is one page:
 * {data:[...], per_page, current_page, has_more}.
 */
public class BaseResPage {

    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private String info;
    /**
     * Null when the response has no data key, so getData().getData() would throw before any items
     * are reached.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Carries the items of one page and the paging numbers that come with them.
     */
    public static class DataDTO<T> {
        @SerializedName("data")
        private List<T> data;
        /**
         * Boxed Integer fields stay null when per_page or current_page is absent; unboxing such a
         * value into an int throws.
         */
        @SerializedName("per_page")
        private Integer perPage;
        @SerializedName("current_page")
        private Integer currentPage;
        /**
         * Boolean rather than boolean, so a missing has_more stays null. Testing it directly in a
         * condition unboxes it and throws, so check for null first.
         */
        @SerializedName("has_more")
        private Boolean hasMore;

        public List<T> getData() {
            return data;
        }

        public void setData(List<T> data) {
            this.data = data;
        }

        public Integer getPerPage() {
            return perPage;
        }

        public void setPerPage(Integer perPage) {
            this.perPage = perPage;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
