/*
 * Lists collected articles in rv_item_article rows with creation time, the target's subtitle and
 * title, and its cover. Tapping ll_parent passes the whole ArticleRes to the OnListener set
 * through setOnListener.
 */
package com.telnono.nutrition.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.bean.ArticleRes;

public class MyCollectionAdapter extends BaseQuickAdapter<ArticleRes, BaseViewHolder> {
    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public MyCollectionAdapter() {
        super(R.layout.rv_item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleRes article) {
        // The title is concatenated with an empty string, so a null title shows as the text null
        // instead of reaching setText as null.
        helper.setText(R.id.tv_time, article.getCreateAt())
                .setText(R.id.tv_content, article.getTarget().getSubTitle())
                .setText(R.id.tv_title, article.getTarget().getTitle() + "");

        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Glide is bound to the ImageView itself, so a new load replaces any earlier request on a
        // recycled row's view.
        Glide.with(ivCover).load(article.getTarget().getCover()).into(ivCover);
        helper.getView(R.id.ll_parent)
                .setOnClickListener(v ->
                        onListener.onSkipToDetail(article)
                );
    }

    public interface OnListener {
        void onSkipToDetail(ArticleRes articleRes);
    }
}
