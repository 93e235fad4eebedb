/*
 * Shows tag names as chips. A chip is highlighted when its id is in the selection list that
 * refreshData replaces; after each replacement every row is redrawn.
 */
package com.telnono.nutrition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.AppraisalTagRes;

import java.util.List;

public class AppraisalTagAdapter extends BaseQuickAdapter<AppraisalTagRes, BaseViewHolder> {

    private List<String> tagIdList;
    public AppraisalTagAdapter(int layoutResId, List<AppraisalTagRes> data) {
        super(layoutResId, data);
    }

    public void refreshData(List<String> select) {
        this.tagIdList = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AppraisalTagRes item) {
        // A null list means nothing is selected. The id is compared as text, so id 7 matches "7"
        // but not "07".
        final boolean selected = tagIdList != null && tagIdList.contains(String.valueOf(item.getId()));
        holder.setText(R.id.tvTag, item.getName())
                .setTextColorRes(R.id.tvTag, selected ? R.color.color47CF86 : R.color.color999999)
                .setBackgroundResource(R.id.tvTag, selected ? R.drawable.shape_2147cf86_radius_16dp : R.drawable.shape_ffffff_line_e1e1e1_radius_16dp);
    }
}
