/*
 * Fixed keys for the lightweight cache; renaming one leaves values saved under the old key
 * unreadable.
 */
package com.telnono.nutrition.constants;

/**
 * 轻量级缓存
 */
public class SpConstant {
    public static final String SpToken = "token";
    public static final String SpRefreshToken = "refreshToken";
    public static final String SpPersonalizedRecommend = "personalizedRecommend";
    public static final String SpMessagePush = "messagePush";
    public static final String SpDeleteImg = "DeleteImg";
    public static final String SpLoginRes = "SpLoginRes";
}
