/*
 * Binds each string into the tvName view of the given row layout and keeps no selection state.
 */
package com.telnono.nutrition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;

import java.util.List;

public class CommonSelectBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonSelectBottomAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvName, item);
    }
}
