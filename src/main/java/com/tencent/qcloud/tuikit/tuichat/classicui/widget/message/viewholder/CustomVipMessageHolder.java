/*
 * Renders a chat message card for a membership: the member name, a time and a status button.
 * Binding fills the two text lines with fixed Chinese prefixes and picks the button's text and
 * background from the confirm flag. It then gives the bubble a white background with no padding.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVipMessageBean;

/**
 * 自定义消息卡片-会员卡
 */
public class CustomVipMessageHolder extends MessageContentHolder {


    private TextView tv_name, tv_time, tv_state;
    public static final String TAG = "CustomVipMessageHolder";


    public CustomVipMessageHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_state = itemView.findViewById(R.id.tv_state);
    }

    //指定您的自定义消息子类的布局文件(不包显示消息的气泡)
    @Override
    public int getVariableLayout() {
        return R.layout.custom_vip_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types keep whatever text the views last held, but still get the white
        // bubble styling below.
        if (msg instanceof CustomVipMessageBean) {//自定义消息卡片-会员卡
            //将自定义消息类型强转为CustomVipMessageBean类型
            CustomVipMessageBean customVipMessageBean = (CustomVipMessageBean) msg;
            //在holder中绑定数据
            CustomVipMessageBean.Detail detail = customVipMessageBean.getDetail();
            tv_name.setText("会员名：" + detail.getName());
            tv_time.setText("时间：" + detail.getTime());
            // Only the exact string "1" counts as signed ("已签约") with one button background; any
            // other value shows "确定" with the other.
            if (detail.getIsConfirm().equals("1")) {
                tv_state.setText("已签约");
                tv_state.setBackgroundResource(R.drawable.btn_shape_2aa98a_round);
            } else {
                tv_state.setText("确定");
                tv_state.setBackgroundResource(R.drawable.btn_shape_ed7b2f_round);
            }
        }
        // 自定义消息卡片类型的消息背景设置为白色背景
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        // 设置自定义消息卡片类型的消息背景Padding为(0,0,0,0)
        setMessageBubbleZeroPadding();
    }
}
