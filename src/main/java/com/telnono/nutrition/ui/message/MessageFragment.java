package com.telnono.nutrition.ui.message;

import android.view.View;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.FragmentMessageBinding;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

/**
 * The message tab: the conversations with the nutritionists and the unread count in the title.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void init(View view) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.msg_fragment, new TUIConversationFragment())
                .commit();
        setUnReadCount();
    }

    @Override
    public void initListener() {
    }

    /** Shows the unread count that the IM listener last reported. */
    public void setUnReadCount() {
        long count = DataConstant.currentUnreadCount;
        binding.tvMsgTitle.setText(count > 0 ? "消息(" + count + ")" : "消息");
    }
}
