// Stand-in for TUIKit tuicore's TUILogin (Tencent IM / TUIKit service, not served here): logs the
// in-memory IM stand-in (V2TIMManager) in and out. Callbacks run at once, on the calling thread.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    /** The IM SDK's code for a call with missing or invalid parameters. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private TUILogin() {
    }

    /**
     * Succeeds for a non-empty userId and userSig; the signature itself is not checked (there is no
     * server to check it against).
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userId or userSig is empty");
            }
            return;
        }
        V2TIMManager.getInstance().setLoginUser(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().setLoginUser(null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    /** The logged-in user id, or null when nobody is logged in. */
    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
