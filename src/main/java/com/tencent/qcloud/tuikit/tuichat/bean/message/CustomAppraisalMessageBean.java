/*
 * Parses a custom appraisal-request message. The custom element's data is read as a JSON object,
 * and its taskId, content and bizUserId strings are kept. The content is also stored as extra, so
 * onGetDisplayString and CustomAppraisalMessageHolder both show it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAppraisalMessageBean extends TUIMessageBean {
    private String taskId;
    private String bizUserId;
    private String content;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        Log.e("sjy","自定义消息：=>"+data);
        // A missing key makes getString throw before any setter runs, so either all three fields
        // are set or none, and extra falls back to the unknown-type label.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.getString("taskId");
            String content = jsonObject.getString("content");
            String bizUserId = jsonObject.getString("bizUserId");
            setTaskId(taskId);
            setContent(content);
            setBizUserId(bizUserId);
            // Extra doubles as the summary text shown for this message.
            setExtra(content);
        } catch (JSONException e) {
            setExtra("未知消息类型");
        }
    }
}
