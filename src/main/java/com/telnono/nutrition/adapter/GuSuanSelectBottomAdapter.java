/*
 * Binds ExerciseDictRes entries into rows of the layout given to the constructor, showing each
 * entry's value text.
 */
package com.telnono.nutrition.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ExerciseDictRes;

import java.util.List;

public class GuSuanSelectBottomAdapter extends BaseQuickAdapter<ExerciseDictRes, BaseViewHolder> {
    public GuSuanSelectBottomAdapter(int layoutResId, @Nullable List<ExerciseDictRes> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each row as it is bound; the layout must contain a TextView with id tvName.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExerciseDictRes exerciseDictRes) {
        helper.setText(R.id.tvName, exerciseDictRes.getValue());
    }
}
