/*
 * Builds the message tab. init places TUIConversationFragment in the msg_fragment container and
 * shows the chat unread count. Every onResume shows that count again and fetches the system notice
 * count. The chat count is read from the static DataConstant.currentUnreadCount, so the title
 * changes only when setUnReadCount runs. The notice count comes from a GET request and drives the
 * badge next to the notice icon.
 */
package com.telnono.nutrition.ui.message;

import android.content.Intent;
import android.view.View;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.FragmentMessageBinding;
import com.telnono.nutrition.entity.SystemUnReadMsgBean;
import com.telnono.nutrition.util.JsonUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The message tab: the conversations with the nutritionists and the unread count in the title, and the
 * system notices' unread count beside their icon, which opens the notice list.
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
        binding.ivSysMsg.setOnClickListener(v -> startActivity(new Intent(mContext, SystemMessageListActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        setUnReadCount();
        getSystemUnReadMsg();
    }

    /** Shows the unread count that the IM listener last reported. */
    public void setUnReadCount() {
        long count = DataConstant.currentUnreadCount;
        // For example, a count of 3 appends "(3)" to the title, while 0 or less gives the bare
        // title.
        binding.tvMsgTitle.setText(count > 0 ? "消息(" + count + ")" : "消息");
    }

    private void getSystemUnReadMsg() {
        EasyHttp.get("https://api.app-server.example/api/client/notice/unread").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String res) {
                SystemUnReadMsgBean bean = JsonUtils.parseResBean(res, SystemUnReadMsgBean.class);
                // On a failed request or a null parse, the badge keeps whatever it showed before.
                if (bean != null) {
                    int notice = bean.getNotice();
                    binding.tvSysMsgCount.setText(String.valueOf(notice));
                    // A notice count of 5 shows "5"; a count of 0 hides the badge entirely.
                    binding.tvSysMsgCount.setVisibility(notice > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
