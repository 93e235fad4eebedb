/*
 * Models a paged JSON feed response. Gson fills it by matching each @SerializedName key to a
 * private field, so renaming a Java field is harmless but changing a key string breaks the
 * mapping. The top level carries paging values (per_page, current_page, has_more) and two lists of
 * feed posts, next_item and data, each with its own nested poster type. Only the top level and
 * DataDTO have getters and setters, while NextItemDTO and both BizUserDTO classes are filled
 * purely by reflection. Every field is a boxed or reference type, so a key absent from the JSON
 * leaves its field null rather than zero or false.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BizFeedInfoRes {


    /**
     * Paging values are kept as sent; nothing here checks them against the size of the data list.
     */
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * Null when the key is missing, so a caller testing for more pages needs a null-safe check
     * such as Boolean.TRUE.equals(getHasMore()) before unboxing.
     */
    @SerializedName("has_more")
    private Boolean hasMore;
    /**
     * The fully qualified java.util.List is the same type as the imported List used elsewhere in
     * this class.
     */
    @SerializedName("next_item")
    private java.util.List<NextItemDTO> nextItem;
    @SerializedName("data")
    private List<DataDTO> data;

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

    public List<NextItemDTO> getNextItem() {
        return nextItem;
    }

    public void setNextItem(List<NextItemDTO> nextItem) {
        this.nextItem = nextItem;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Post shape for the next_item list. Compared with DataDTO it adds biz_user_id, status and
     * images, and has no liked flag.
     */
    public static class NextItemDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("biz_user_id")
        private Integer bizUserId;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("like_ct")
        private Integer likeCt;
        @SerializedName("comment_ct")
        private Integer commentCt;
        @SerializedName("sub_comment_ct")
        private Integer subCommentCt;
        @SerializedName("status")
        private Integer status;
        @SerializedName("top")
        private Integer top;
        /**
         * create_at stays a raw string; no date parsing happens in this class.
         */
        @SerializedName("create_at")
        private String createAt;
        @SerializedName("biz_user")
        private BizUserDTO bizUser;
        @SerializedName("images_url")
        private List<String> imagesUrl;
        @SerializedName("images")
        private List<String> images;

        /**
         * A distinct type from DataDTO.BizUserDTO even though the JSON keys are identical, so one
         * cannot be assigned to the other in Java.
         */
        public static class BizUserDTO {
            @SerializedName("im_user_id")
            private String imUserId;
            @SerializedName("username")
            private String username;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("is_vip")
            private Boolean isVip;
        }
    }

    /**
     * Post shape for the data list; PersonalHomeItemEntity holds one of these as a feed row.
     */
    public static class DataDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("like_ct")
        private Integer likeCt;
        @SerializedName("comment_ct")
        private Integer commentCt;
        @SerializedName("sub_comment_ct")
        private Integer subCommentCt;
        @SerializedName("top")
        private Integer top;
        @SerializedName("create_at")
        private String createAt;
        /**
         * Boxed Boolean: an absent key gives null, which is distinct from an explicit false.
         */
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("biz_user")
        private BizUserDTO bizUser;
        @SerializedName("images_url")
        private List<String> imagesUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getLikeCt() {
            return likeCt;
        }

        public void setLikeCt(Integer likeCt) {
            this.likeCt = likeCt;
        }

        public Integer getCommentCt() {
            return commentCt;
        }

        public void setCommentCt(Integer commentCt) {
            this.commentCt = commentCt;
        }

        public Integer getSubCommentCt() {
            return subCommentCt;
        }

        public void setSubCommentCt(Integer subCommentCt) {
            this.subCommentCt = subCommentCt;
        }

        public Integer getTop() {
            return top;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public Boolean getLiked() {
            return liked;
        }

        public void setLiked(Boolean liked) {
            this.liked = liked;
        }

        public BizUserDTO getBizUser() {
            return bizUser;
        }

        public void setBizUser(BizUserDTO bizUser) {
            this.bizUser = bizUser;
        }

        public List<String> getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(List<String> imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Same four keys as NextItemDTO.BizUserDTO, and like it has no accessors, so its values
         * are reachable only by reflection, for example by serialising back through Gson.
         */
        public static class BizUserDTO {

            @SerializedName("im_user_id")
            private String imUserId;
            @SerializedName("username")
            private String username;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("is_vip")
            private Boolean isVip;
        }


    }
}
