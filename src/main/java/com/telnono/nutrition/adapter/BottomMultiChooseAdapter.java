/*
 * Shows string options for multiple choice. A row is drawn as selected when its exact text is in
 * the list passed to refreshData, and each refresh redraws every row.
 */
package com.telnono.nutrition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;

import java.util.List;

public class BottomMultiChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> selectLabels;

    public BottomMultiChooseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void refreshData(List<String> selectLabels) {
        this.selectLabels = selectLabels;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        boolean selectFlag = false;
        // A null or empty selection leaves every row unselected. Matching uses equals, so the text
        // must match exactly, including case.
        if (selectLabels != null && selectLabels.size() > 0 && selectLabels.contains(item)) {
            selectFlag = true;
        }
        // Selected rows get white text on the tuichat green background. The others get dark text
        // on an outlined white background.
        int textColor = getContext().getResources().getColor(selectFlag ? R.color.white : R.color.color212121);
        holder.setText(R.id.tvContent, item)
                .setTextColor(R.id.tvContent, textColor)
                .setBackgroundResource(R.id.tvContent, selectFlag ? com.tencent.qcloud.tuikit.tuichat.R.drawable.shape_47cf86_radius_24dp : R.drawable.shape_ffffff_line_eeeeee_radius_16dp);
    }
}
