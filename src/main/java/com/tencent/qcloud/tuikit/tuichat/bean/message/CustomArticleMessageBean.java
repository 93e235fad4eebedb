/*
 * Parses an article-share custom message. The data bytes become a JSON object whose title,
 * content, cover, taskId and bizUserId strings are stored, and the title is saved as extra so the
 * message summary shows it. CustomArticleMessageHolder reads the title, content and cover to draw
 * the card.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomArticleMessageBean extends TUIMessageBean {

    private String title;
    private String bizUserId;
    private String content;
    private String cover;
    private String taskId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }


    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        Log.e("sjy","自定义消息：=>"+data);
        // All five keys are required; if any is absent, getString throws before any setter runs,
        // so the fields stay null and only extra is set to the unknown-type text.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            // cover may be an empty string, which the holder treats as no image and answers with
            // its default placeholder.
            String cover = jsonObject.getString("cover");
            String taskId = jsonObject.getString("taskId");
            String bizUserId = jsonObject.getString("bizUserId");
            setTitle(title);
            setContent(content);
            setCover(cover);
            setTaskId(taskId);
            setBizUserId(bizUserId);
            setExtra(title);
        } catch (JSONException e) {
            setExtra("未知消息类型");
        }
    }
}
