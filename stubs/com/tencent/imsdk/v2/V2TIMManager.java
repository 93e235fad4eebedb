// Stand-in for the Tencent IM SDK's V2TIMManager (Tencent IM service, not served here): holds the
// logged-in user and the in-memory conversation manager.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager instance = new V2TIMManager();

    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    /** The logged-in user id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Set by TUILogin: the user id on login, null on logout. */
    public synchronized void setLoginUser(String userId) {
        this.loginUser = userId;
    }

    /**
     * Empties the stand-in (no one logged in, no conversations, no listeners). Its state is static, so
     * tests that share a JVM call this between them.
     */
    public static void reset() {
        instance.setLoginUser(null);
        instance.conversationManager.clear();
    }
}
