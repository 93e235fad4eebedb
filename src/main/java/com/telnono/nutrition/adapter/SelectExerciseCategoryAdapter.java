/*
 * Shows each exercise category entry from the response data as one row whose tvName text is the
 * entry's name. The adapter binds nothing else, so selection handling belongs to whoever attaches
 * listeners to it.
 */
package com.telnono.nutrition.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.MineExerciseTypeRes;

import java.util.List;

public class SelectExerciseCategoryAdapter extends BaseQuickAdapter<MineExerciseTypeRes.DataDTO, BaseViewHolder> {

    public SelectExerciseCategoryAdapter(int layoutResId, @Nullable List<MineExerciseTypeRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineExerciseTypeRes.DataDTO item) {

        helper.setText(R.id.tvName,item.getName());
    }
}
