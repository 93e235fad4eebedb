/*
 * Parses a text-only custom message: the data bytes are read as JSON, and the content string is
 * stored both as the field and as extra, which onGetDisplayString returns and
 * CustomExhortMessageHolder displays.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomExhortMessageBean extends TUIMessageBean {
    private String content;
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
        Log.e("sjy","自定义消息35：=>"+data);
        // Without a content key, content stays null and extra gets the unknown-type label.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String content = jsonObject.getString("content");
            setContent(content);
            setExtra(content);
        } catch (JSONException e) {
            setExtra("未知消息类型");
        }
    }
}
