/*
 * Keeps the login tokens, the login result and two settings in SharedPreferences through SPUtils.
 * The tokens and the login result also sit in static fields that act as a cache, filled on write
 * and loaded from storage on first read.
 */
package com.telnono.nutrition.util;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telnono.nutrition.bean.LoginRes;

public class SpManager {
    private static String token;
    private static String refreshToken;
    private static LoginRes loginRes;

    public static void setToken(String sToken) {
        token = sToken;
        SPUtils.getInstance().put("token", sToken);
    }


    public static String getToken() {
        // An empty cache, null or "", is reloaded from storage, whose default is "".
        if (StringUtils.isEmpty(token)) {
            token = SPUtils.getInstance().getString("token", "");
        }
        return token;
    }

    public static void setRefreshToken(String sToken) {
        refreshToken = sToken;
        SPUtils.getInstance().put("refreshToken", sToken);
    }

    public static String getRefreshToken() {
        if (StringUtils.isEmpty(refreshToken)) {
            refreshToken = SPUtils.getInstance().getString("refreshToken", "");
        }
        return refreshToken;
    }

    public static void setPersonalizedRecommend(boolean open) {
        SPUtils.getInstance().put("personalizedRecommend", open);
    }

    public static boolean getPersonalizedRecommend() {
        // Defaults to true until a value has been saved.
        return SPUtils.getInstance().getBoolean("personalizedRecommend", true);
    }

    public static void setMessagePush(boolean open) {
        SPUtils.getInstance().put("messagePush", open);
    }

    public static boolean getMessagePush() {
        return SPUtils.getInstance().getBoolean("messagePush", true);
    }

    public static void setLoginRes(LoginRes sLoginRes) {
        loginRes = sLoginRes;
        SPUtils.getInstance().put("SpLoginRes", JSON.toJSONString(sLoginRes));
    }

    public static LoginRes getLoginRes() {
        try {
            if (loginRes == null) {
                String tem = SPUtils.getInstance().getString("SpLoginRes", "");
                // The login result is stored as fastjson text. A parse exception is swallowed and
                // leaves the cache null, so the next call reads storage again.
                loginRes = JSON.parseObject(tem, LoginRes.class);
            }
        } catch (Exception e) {

        }
        return loginRes;
    }

    /**
     * Only the token and the login result are removed; the refresh token and both settings stay in
     * memory and storage.
     */
    public static void clearAll() {
        token = "";
        loginRes = null;
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("SpLoginRes");
    }
}
