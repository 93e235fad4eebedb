// Stand-in for TUIKit TUIChat's registration of custom messages (Tencent IM / TUIKit service, not
// served here): maps a custom message's businessID to the project's TUIMessageBean subclass that
// parses it and the MessageContentHolder subclass that draws it, for the chat screen stand-in.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class TUIChatService {

    private static final Map<String, Class<? extends TUIMessageBean>> beanClasses = new LinkedHashMap<>();
    private static final Map<String, Class<? extends MessageContentHolder>> holderClasses = new LinkedHashMap<>();

    private static OnCustomMessageClickListener clickListener;

    /** What the app does when a custom message in the chat is tapped. */
    public interface OnCustomMessageClickListener {
        void onClick(Context context, TUIMessageBean message);
    }

    private TUIChatService() {
    }

    public static synchronized void setOnCustomMessageClickListener(OnCustomMessageClickListener listener) {
        clickListener = listener;
    }

    /** Called by the chat screen when a custom message is tapped. */
    public static void onMessageClick(Context context, TUIMessageBean message) {
        OnCustomMessageClickListener listener;
        synchronized (TUIChatService.class) {
            listener = clickListener;
        }
        if (listener != null) {
            listener.onClick(context, message);
        }
    }

    /**
     * Registers a custom message type. The bean needs a no-argument constructor; the holder a public
     * (View) constructor. Registering a businessID again replaces the earlier pair.
     */
    public static synchronized void registerCustomMessage(String businessId, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageContentHolder> holderClass) {
        if (businessId == null || beanClass == null || holderClass == null) {
            throw new IllegalArgumentException("businessId, beanClass and holderClass are required");
        }
        beanClasses.put(businessId, beanClass);
        holderClasses.put(businessId, holderClass);
    }

    /** The bean class for businessId, or null if it is not registered. */
    public static synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        return beanClasses.get(businessId);
    }

    /** The holder class for businessId, or null if it is not registered. */
    public static synchronized Class<? extends MessageContentHolder> getMessageHolderClass(String businessId) {
        return holderClasses.get(businessId);
    }
}
