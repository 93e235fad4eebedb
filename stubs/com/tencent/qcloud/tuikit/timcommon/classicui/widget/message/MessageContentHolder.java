// Stand-in for TUIKit timcommon's MessageContentHolder (Tencent IM / TUIKit service, not served here):
// the RecyclerView holder of one chat message. Its item view holds a bubble (a FrameLayout); the
// subclass's variable layout is inflated into that bubble in the constructor, so a subclass can look
// its views up in its own constructor. The chat screen binds it with layoutViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** Tag of the bubble inside the item view. */
    public static final String BUBBLE_TAG = "msg_content_fl";

    protected FrameLayout msgContentFrame;

    /**
     * itemView is a ViewGroup; if it holds no view tagged BUBBLE_TAG a bubble is added to it.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        View bubble = itemView.findViewWithTag(BUBBLE_TAG);
        if (bubble instanceof FrameLayout) {
            msgContentFrame = (FrameLayout) bubble;
        } else {
            msgContentFrame = new FrameLayout(itemView.getContext());
            msgContentFrame.setTag(BUBBLE_TAG);
            ((ViewGroup) itemView).addView(msgContentFrame, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                itemView.getResources().getDisplayMetrics());
        msgContentFrame.setPadding(padding, padding, padding, padding);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    /** The layout drawn inside the bubble. */
    public abstract int getVariableLayout();

    /** Fills the bubble's views from the message. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Called by the chat screen for each bind. */
    public void layoutViews(TUIMessageBean msg, int position) {
        layoutVariableViews(msg, position);
    }

    public void setMessageBubbleBackground(int resId) {
        msgContentFrame.setBackgroundResource(resId);
    }

    public void setMessageBubbleZeroPadding() {
        msgContentFrame.setPadding(0, 0, 0, 0);
    }
}
