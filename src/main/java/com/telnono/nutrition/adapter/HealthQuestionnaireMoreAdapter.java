/*
 * Shows a plain list of strings, one per row, each written unchanged into tvTitle of the layout
 * supplied to the constructor.
 */
package com.telnono.nutrition.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;

import java.util.List;

public class HealthQuestionnaireMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HealthQuestionnaireMoreAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The item itself is the display text, so no conversion or formatting happens here.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, String answerListDTO) {
       holder.setText(R.id.tvTitle, answerListDTO);
    }
}
