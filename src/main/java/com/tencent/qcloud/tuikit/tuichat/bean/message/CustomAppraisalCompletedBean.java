/*
 * Holds a custom chat message reporting a finished appraisal. onProcessMessage reads the custom
 * element's bytes as JSON, fills the task, score and id fields, and stores a fixed completion text
 * as extra. onGetDisplayString returns that extra as the message summary, and
 * CustomAppraisalCompletedHolder draws the score.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAppraisalCompletedBean  extends TUIMessageBean {
    private String taskId;
    private String score;
    private int bizUserId;
    private int inviteId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(int bizUserId) {
        this.bizUserId = bizUserId;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // new String(byte[]) decodes the payload with the platform default charset.
        String data = new String(message.getCustomElem().getData());
        Log.e("sjy","自定义消息49：=>"+data);
        // All four keys must be present, and getInt needs numeric bizUserId and inviteId; every
        // setter runs after all reads, so on any failure no field is set and extra gets the
        // unknown-type label.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.getString("taskId");
            String score = jsonObject.getString("score");
            int bizUserId = jsonObject.getInt("bizUserId");
            int inviteId = jsonObject.getInt("inviteId");
            setTaskId(taskId);
            setScore(score);
            setBizUserId(bizUserId);
            setInviteId(inviteId);
            setExtra("我已完成了评价");
        } catch (JSONException e) {
            setExtra("未知消息类型");
        }
    }
}
