/*
 * Gson maps one report record onto an id, a creation time, a file type and a file URL. The time
 * and type are kept as the server's text, and the id is boxed so a missing one reads as null.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One check-up report file (GET archives/report).
 */
public class ArchiveReportRes {

    @SerializedName("id")
    private Integer id;
    @SerializedName("create_at")
    private String createAt;
    /**
     * Raw text from file_type; this class does not interpret it.
     */
    @SerializedName("file_type")
    private String fileType;
    /**
     * The address of the stored file, taken from file_url unchanged.
     */
    @SerializedName("file_url")
    private String fileUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
