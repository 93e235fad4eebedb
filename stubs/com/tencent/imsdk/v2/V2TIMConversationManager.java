// Stand-in for the Tencent IM SDK's V2TIMConversationManager (Tencent IM service, not served here):
// keeps one-to-one conversations in memory, keyed by the other user's id, with their messages and
// unread counts. Only receiveMessage (a test's or a try's own call) brings a message in; opening the
// chat screen marks the conversation read. Listeners are called at once, on the calling thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    private static class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unreadCount;
    }

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private long nextMsgId = 1;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * A message from fromUserId arrives: it is stored in that user's conversation (made on first use),
     * the conversation's unread count goes up by one, and every listener hears the new total.
     */
    public void receiveMessage(String fromUserId, V2TIMMessage message) {
        if (fromUserId == null || message == null) {
            throw new IllegalArgumentException("fromUserId and message are required");
        }
        long total;
        synchronized (this) {
            Conversation conversation = conversations.get(fromUserId);
            if (conversation == null) {
                conversation = new Conversation();
                conversations.put(fromUserId, conversation);
            }
            message.onReceived(String.valueOf(nextMsgId++), fromUserId, System.currentTimeMillis() / 1000);
            conversation.messages.add(message);
            conversation.unreadCount++;
            total = totalUnread();
        }
        notifyTotal(total);
    }

    /**
     * Sets the conversation with userId to read. When it had unread messages, listeners hear the
     * lowered total.
     */
    public void markC2CMessageAsRead(String userId) {
        long total;
        synchronized (this) {
            Conversation conversation = conversations.get(userId);
            if (conversation == null || conversation.unreadCount == 0) {
                return;
            }
            conversation.unreadCount = 0;
            total = totalUnread();
        }
        notifyTotal(total);
    }

    /** The conversation's messages, oldest first (empty for an unknown user). */
    public synchronized List<V2TIMMessage> getC2CMessageList(String userId) {
        Conversation conversation = conversations.get(userId);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Every conversation, in the order of their first message. */
    public synchronized List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> entry : conversations.entrySet()) {
            list.add(toConversation(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** The conversation with userId, or null if none. */
    public synchronized V2TIMConversation getConversation(String userId) {
        Conversation conversation = conversations.get(userId);
        return conversation == null ? null : toConversation(userId, conversation);
    }

    public synchronized long getTotalUnreadMessageCount() {
        return totalUnread();
    }

    synchronized void clear() {
        conversations.clear();
        listeners.clear();
    }

    private V2TIMConversation toConversation(String userId, Conversation conversation) {
        V2TIMMessage last = conversation.messages.isEmpty() ? null : conversation.messages.get(conversation.messages.size() - 1);
        return new V2TIMConversation(userId, conversation.unreadCount, last);
    }

    private long totalUnread() {
        long total = 0;
        for (Conversation conversation : conversations.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    private void notifyTotal(long total) {
        for (V2TIMConversationListener listener : listeners) {
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }
}
