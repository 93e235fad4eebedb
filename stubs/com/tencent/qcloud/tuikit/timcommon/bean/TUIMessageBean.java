// Stand-in for TUIKit timcommon's TUIMessageBean (Tencent IM / TUIKit service, not served here): the base
// of a chat message's bean. The chat screen stand-in makes one per custom message and hands the
// V2TIMMessage in through setCommonAttribute, which calls onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Stores the message and lets the subclass read it (onProcessMessage). */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The message's text for lists and notices; by default the extra text. */
    public String onGetDisplayString() {
        return getExtra();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
