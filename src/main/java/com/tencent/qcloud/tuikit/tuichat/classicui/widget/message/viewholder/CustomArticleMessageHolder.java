/*
 * Renders an article card. layoutVariableViews copies the title, content and cover from a
 * CustomArticleMessageBean, and other message types get empty strings for all three. It then
 * switches between a placeholder and a cover image loaded with Glide. The bubble gets a white
 * rounded background with no padding, so the card fills it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomArticleMessageBean;

public class CustomArticleMessageHolder extends MessageContentHolder {

    private TextView tvTitle;
    private RelativeLayout rlCoverDefaultImage;
    private CardView cvCoverImage;
    private ImageView ivCoverImage;
    private TextView tvContent;

    public CustomArticleMessageHolder(View itemView) {
        super(itemView);
        this.tvTitle = itemView.findViewById(R.id.tvTitle);
        this.rlCoverDefaultImage = itemView.findViewById(R.id.rlCoverDefaultImage);
        this.cvCoverImage = itemView.findViewById(R.id.cvCoverImage);
        this.ivCoverImage = itemView.findViewById(R.id.ivCoverImage);
        this.tvContent = itemView.findViewById(R.id.tvContent);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_article_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String title = "";
        String cover = "";
        String content = "";
        if (msg instanceof CustomArticleMessageBean){
            CustomArticleMessageBean data = (CustomArticleMessageBean)msg;
            // These getters return null when parsing failed; setText and TextUtils.isEmpty both
            // accept null, so the title and body then show empty and the placeholder appears.
            title = data.getTitle();
            content = data.getContent();
            cover = data.getCover();
        }
        tvTitle.setText(title);
        // The two views swap with INVISIBLE rather than GONE, so the card keeps its height
        // whichever one shows.
        rlCoverDefaultImage.setVisibility(TextUtils.isEmpty(cover) ? View.VISIBLE : View.INVISIBLE);
        cvCoverImage.setVisibility(TextUtils.isEmpty(cover) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(cover)){
            // use glide to load image
            Glide.with(itemView.getContext()).load(cover).into(ivCoverImage);
        }
        tvContent.setText(content);
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        setMessageBubbleZeroPadding();
    }
}
