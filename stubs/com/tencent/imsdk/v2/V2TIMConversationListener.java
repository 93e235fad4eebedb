// Stand-in for the Tencent IM SDK's V2TIMConversationListener (Tencent IM service, not served here):
// told by V2TIMConversationManager when the total unread count changes.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
