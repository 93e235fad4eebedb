/*
 * Shows ranking categories as tabs where the one whose id equals selectCateId is bold, green and
 * underlined by vLine, and the others are plain gray. refreshData changes the selection and
 * rebinds every row.
 */
package com.telnono.nutrition.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ClientCategoryRankingRes;

import java.util.List;

/**
 * <pre>
 *     desc   : 排行榜类型适配器
 * </pre>
 */
public class FoodRankingTypeAdapter extends BaseQuickAdapter<ClientCategoryRankingRes, BaseViewHolder> {

    /**
     * Stays 0 until refreshData is called, so no tab is selected unless a category has id 0.
     */
    private int selectCateId;

    public FoodRankingTypeAdapter(int layoutResId, @Nullable List<ClientCategoryRankingRes> data) {
        super(layoutResId, data);
    }

    public void refreshData(int selectCateId) {
        this.selectCateId = selectCateId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClientCategoryRankingRes itemData) {
        // Style 1 and 0 match Typeface.BOLD and Typeface.NORMAL, which the StyleSpan below applies
        // over the whole name.
        int style = selectCateId == itemData.getId() ? 1 : 0;
        String name = itemData.getName();
        SpannableString spName = new SpannableString(name);
        StyleSpan styleSpan = new StyleSpan(style);
        spName.setSpan(styleSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The underline is gone for every tab except the selected one.
        holder.setText(R.id.tvName, spName)
                .setTextColor(R.id.tvName, getContext().getResources().getColor(style != 0 ? R.color.color47CF86 : R.color.color999999))
                .setGone(R.id.vLine, style != 1);
    }
}
