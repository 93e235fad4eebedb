/*
 * Fills each row of a list of diet category entries with the entry's name in tvName. No other
 * field of the entry is shown, and no click handling is set up here.
 */
package com.telnono.nutrition.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.MineFoodTypeRes;

import java.util.List;

public class SelectDietCategoryAdapter extends BaseQuickAdapter<MineFoodTypeRes.DataDTO, BaseViewHolder> {


    public SelectDietCategoryAdapter(int layoutResId, @Nullable List<MineFoodTypeRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFoodTypeRes.DataDTO item) {

        // Only the name is bound, so selection must be handled by listeners attached from outside.
        helper.setText(R.id.tvName,item.getName());
    }
}
