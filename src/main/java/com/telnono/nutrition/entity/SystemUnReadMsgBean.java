/*
 * Carries the notice value from an unread-messages response. Gson sets it from the notice key and
 * leaves it null when that key is absent.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

public class SystemUnReadMsgBean {

    @SerializedName("notice")
    private Integer notice;

    public Integer getNotice() {
        return notice;
    }

    public void setNotice(Integer notice) {
        this.notice = notice;
    }
}
