// Stand-in for TUIKit tuicore's TUICallback (Tencent IM / TUIKit service, not served here): the result
// of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
