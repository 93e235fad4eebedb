// Stand-in for the Tencent IM SDK's V2TIMMessage (Tencent IM service, not served here): one message,
// either plain text or custom data bytes. Made with createTextMessage / createCustomMessage; the sender
// and time are set when V2TIMConversationManager.receiveMessage stores it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private String msgID;
    private String sender;
    private long timestamp;

    private V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public static V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null);
    }

    public static V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data));
    }

    public int getElemType() {
        return elemType;
    }

    /** Null unless this is a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Null unless this is a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch, set when the message is received. */
    public long getTimestamp() {
        return timestamp;
    }

    void onReceived(String msgID, String sender, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.timestamp = timestamp;
    }
}
