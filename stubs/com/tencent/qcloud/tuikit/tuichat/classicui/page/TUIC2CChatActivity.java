// Stand-in for TUIKit TUIChat's one-to-one chat screen (Tencent IM / TUIKit service, not served here).
// Started with the extras "chatType" (1) and "chatId" (the other user's id), it lists that
// conversation's messages from the IM stand-in, oldest first: a custom message through the bean and
// holder registered in TUIChatService for the "businessID" of its JSON data, any other as text. Each
// time the screen shows, it reloads the list and marks the conversation read. The layout is built in
// code; nothing can be sent from it.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatActivity extends Activity {
    public static final String CHAT_TYPE = "chatType";
    public static final String CHAT_ID = "chatId";
    /** Shown for a custom message whose businessID is missing or not registered. */
    public static final String UNSUPPORTED_TEXT = "[不支持的自定义消息]";

    private static final int VIEW_TYPE_TEXT = 0;

    private String chatId;
    private RecyclerView recyclerView;
    private final List<MessageItem> items = new ArrayList<>();
    /** View type i + 1 is drawn by holderTypes.get(i). */
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra(CHAT_ID);
        setTitle(chatId);
        recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(0xFFF2F2F2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MessageAdapter());
        setContentView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        // The list is rebuilt only here, so a message that arrives while the screen is showing
        // appears only after the screen resumes again, unlike TUIKit's chat screen, which adds
        // incoming messages as they arrive.
        super.onResume();
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        items.clear();
        for (V2TIMMessage message : manager.getC2CMessageList(chatId)) {
            items.add(toItem(message));
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        if (!items.isEmpty()) {
            recyclerView.scrollToPosition(items.size() - 1);
        }
        manager.markC2CMessageAsRead(chatId);
    }

    private MessageItem toItem(V2TIMMessage message) {
        MessageItem item = new MessageItem();
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            item.text = message.getTextElem().getText();
            return item;
        }
        item.text = UNSUPPORTED_TEXT;
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return item;
        }
        String businessId;
        try {
            byte[] data = message.getCustomElem().getData();
            businessId = new JSONObject(new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8))
                    .optString("businessID", null);
        } catch (JSONException e) {
            return item;
        }
        Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(businessId);
        Class<? extends MessageContentHolder> holderClass = TUIChatService.getMessageHolderClass(businessId);
        if (beanClass == null || holderClass == null) {
            return item;
        }
        TUIMessageBean bean;
        try {
            bean = beanClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + beanClass.getName(), e);
        }
        bean.setCommonAttribute(message);
        item.bean = bean;
        item.text = null;
        int index = holderTypes.indexOf(holderClass);
        if (index < 0) {
            holderTypes.add(holderClass);
            index = holderTypes.size() - 1;
        }
        item.viewType = index + 1;
        return item;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One row: text (bean null, viewType 0) or a custom message drawn by a registered holder. */
    private static class MessageItem {
        String text;
        TUIMessageBean bean;
        int viewType = VIEW_TYPE_TEXT;
    }

    private static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(View itemView, TextView textView) {
            super(itemView);
            this.textView = textView;
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == VIEW_TYPE_TEXT) {
                TextView textView = new TextView(parent.getContext());
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundColor(Color.WHITE);
                textView.setPadding(dp(10), dp(10), dp(10), dp(10));
                row.addView(textView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new TextHolder(row, textView);
            }
            Class<? extends MessageContentHolder> holderClass = holderTypes.get(viewType - 1);
            try {
                // The holder's item view here is a bare row holding only the bubble, with no
                // avatar, nickname or send status, unlike TUIKit's message item layout, which
                // places these around the bubble.
                return holderClass.getConstructor(View.class).newInstance(row);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException("cannot make " + holderClass.getName(), cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + holderClass.getName(), e);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageItem item = items.get(position);
            if (holder instanceof TextHolder) {
                ((TextHolder) holder).textView.setText(item.text);
            } else {
                ((MessageContentHolder) holder).layoutViews(item.bean, position);
                holder.itemView.setOnClickListener(v -> TUIChatService.onMessageClick(v.getContext(), item.bean));
            }
        }
    }
}
