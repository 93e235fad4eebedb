/*
 * Carries the single sync_archives setting from a profile-settings response; it is null when the
 * key is absent.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

public class ClientProfileSettingRes {

    @SerializedName("sync_archives")
    private Integer syncArchives;

    public Integer getSyncArchives() {
        return syncArchives;
    }

    public void setSyncArchives(Integer syncArchives) {
        this.syncArchives = syncArchives;
    }
}
