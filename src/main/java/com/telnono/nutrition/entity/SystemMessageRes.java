/*
 * Holds the system notices as Gson parses them into three nested levels. Each DataDTO row has its
 * time, its read flag and a ContentDTO. The ContentDTO holds a title, body text and a ParamsDTO
 * carrying a url. Callers reach the link through getContent().getParams().getUrl(). Any level is
 * null when its key is absent, so each step needs a check.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * System notices.
 */
public class SystemMessageRes {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * create_at is yyyy-MM-dd HH:mm:ss; is_read 1 means read.
     */
    public static class DataDTO {

        @SerializedName("create_at")
        private String createAt;
        /**
         * Boxed, so a missing is_read stays null; compare it with Integer equals, or check for
         * null before unboxing.
         */
        @SerializedName("is_read")
        private Integer isRead;
        @SerializedName("content")
        private ContentDTO content;

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }

        public ContentDTO getContent() {
            return content;
        }

        public void setContent(ContentDTO content) {
            this.content = content;
        }

        public static class ContentDTO {

            @SerializedName("title")
            private String title;
            /**
             * This field shares the key name content with the field one level up that holds this
             * object. The outer one is an object; this one is plain text.
             */
            @SerializedName("content")
            private String content;
            @SerializedName("params")
            private ParamsDTO params;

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

            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public static class ParamsDTO {

                @SerializedName("url")
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
