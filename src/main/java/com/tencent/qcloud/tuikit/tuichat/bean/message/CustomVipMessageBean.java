/*
 * Parses a membership custom message with Gson into a nested Detail holding businessID, taskId,
 * name, time and isConfirm strings. Unlike the beans parsed with JSONObject, it never sets extra.
 * onGetDisplayString always returns the same fixed text, whatever the payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomVipMessageBean extends TUIMessageBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        Log.e("sjy","自定义消息89：=>"+data);

        Gson gson = new Gson();
        // Gson maps keys through the SerializedName annotations, and absent keys leave fields
        // null; an empty payload yields a null detail, and malformed JSON throws
        // JsonSyntaxException, which is not caught here.
        Detail detail = gson.fromJson(data,Detail.class);
        setDetail(detail);
    }

    @Override
    public String onGetDisplayString() {
        // The summary ignores detail, so every message of this type shows the same preview.
        return "开启会员健康之旅";
    }

    /**
     * time and isConfirm are kept as raw strings, not parsed into dates or booleans.
     */
    public class Detail{
        @SerializedName("businessID")
        private String businessID;
        @SerializedName("taskId")
        private String taskId;
        @SerializedName("name")
        private String name;
        @SerializedName("time")
        private String time;
        @SerializedName("isConfirm")
        private String isConfirm;

        public String getBusinessID() {
            return businessID;
        }

        public void setBusinessID(String businessID) {
            this.businessID = businessID;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsConfirm() {
            return isConfirm;
        }

        public void setIsConfirm(String isConfirm) {
            this.isConfirm = isConfirm;
        }
    }
}
