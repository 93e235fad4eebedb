// Stand-in for TUIKit TUIConversation's conversation list (Tencent IM / TUIKit service, not served here):
// one row per conversation of the IM stand-in (the other user, the last message, the unread count); a tap
// opens the chat screen stand-in. The list is read again each time the fragment shows.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class TUIConversationFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        list.removeAllViews();
        for (V2TIMConversation conversation : V2TIMManager.getConversationManager().getConversationList()) {
            V2TIMMessage last = conversation.getLastMessage();
            String text = last == null ? "" : last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                    ? last.getTextElem().getText() : "[消息]";
            TextView row = new TextView(getContext());
            row.setPadding(32, 24, 32, 24);
            row.setText(conversation.getUserID() + "  " + text
                    + (conversation.getUnreadCount() > 0 ? "  (" + conversation.getUnreadCount() + ")" : ""));
            row.setOnClickListener(v -> startActivity(new Intent(getContext(), TUIC2CChatActivity.class)
                    .putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    .putExtra("chatId", conversation.getUserID())));
            list.addView(row);
        }
    }
}
