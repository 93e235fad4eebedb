/*
 * Gson model of an app version record, each field mapped to the snake_case JSON key named in its
 * annotation and exposed through plain getters and setters.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

public class AppVerRes {

    @SerializedName("name")
    private String name;
    @SerializedName("ver_name")
    private String verName;
    /**
     * An Integer rather than int, so it stays null when the key is absent from the JSON.
     */
    @SerializedName("ver_num")
    private Integer verNum;
    @SerializedName("ver_str")
    private String verStr;
    @SerializedName("intro")
    private String intro;
    /**
     * Also an Integer, null when absent; nothing in this class gives meaning to its values.
     */
    @SerializedName("force_update")
    private Integer forceUpdate;
    /**
     * Kept as the raw string from the JSON, without checks.
     */
    @SerializedName("download_file")
    private String downloadFile;
    @SerializedName("status")
    private Integer status;
    /**
     * Stored as text; no date parsing happens here.
     */
    @SerializedName("release_at")
    private String releaseAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public Integer getVerNum() {
        return verNum;
    }

    public void setVerNum(Integer verNum) {
        this.verNum = verNum;
    }

    public String getVerStr() {
        return verStr;
    }

    public void setVerStr(String verStr) {
        this.verStr = verStr;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(String downloadFile) {
        this.downloadFile = downloadFile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReleaseAt() {
        return releaseAt;
    }

    public void setReleaseAt(String releaseAt) {
        this.releaseAt = releaseAt;
    }
}
