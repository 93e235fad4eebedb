package com.telnono.nutrition.events;

/**
 * Posted by ArchiveBasicInfoFragment when name, phone or birthday is edited, so
 * ActivityCustomerArchives refreshes its header.
 */
public class EventUpdateCusUsrInfo {
    private String name;
    private String phone;
    private String birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
