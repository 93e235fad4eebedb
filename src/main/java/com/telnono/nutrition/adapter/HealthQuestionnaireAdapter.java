/*
 * Lists health questionnaire entries (ClientHealthLiteracyListRes.DataDTO), showing each entry's
 * title in the tvContent view of the layout given at construction.
 */
package com.telnono.nutrition.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ClientHealthLiteracyListRes;

import java.util.List;

public class HealthQuestionnaireAdapter extends BaseQuickAdapter<ClientHealthLiteracyListRes.DataDTO, BaseViewHolder> {
    public HealthQuestionnaireAdapter(int layoutResId, @Nullable List<ClientHealthLiteracyListRes.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Only the title text is rebound per row; every other view in the row keeps what the layout
     * defines.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClientHealthLiteracyListRes.DataDTO dataDTO) {
        helper.setText(R.id.tvContent, dataDTO.getTitle());
    }
}
