/*
 * Lists nutrients for a food being added. Each value is stored per 100 units of weight and scaled
 * to the weight passed to refreshData. A refresh redraws every row, so all values update together.
 */
package com.telnono.nutrition.adapter;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.NutrientElementBean;
import com.telnono.nutrition.util.BigDecimalUtil;

import java.util.List;

public class DietRecordAddAdapter extends BaseQuickAdapter<NutrientElementBean, BaseViewHolder> {

    /**
     * Starts at 0, so every value shows as zero until refreshData supplies a weight.
     */
    private int currentWeight = 0;

    public DietRecordAddAdapter(int layoutResId, List<NutrientElementBean> data) {
        super(layoutResId, data);
    }

    public void refreshData(int currentWeight) {
        this.currentWeight = currentWeight;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, NutrientElementBean item) {
        CardView cvNutrientPoint = holder.getView(R.id.cvNutrientPoint);
        TextView tvNutrientName = holder.getView(R.id.tvNutrientName);
        TextView tvNutrientValue = holder.getView(R.id.tvNutrientValue);
        cvNutrientPoint.setCardBackgroundColor(getContext().getResources().getColor(item.getColor()));
        tvNutrientName.setText(item.getName());
        // Dividing by 100.0 keeps the factor fractional: weight 250 gives 2.5 and weight 50 gives
        // 0.5, not 0. A value of 12 at weight 250 becomes 30 before formatting, and the unit is
        // then appended.
        tvNutrientValue.setText(BigDecimalUtil.keepOneHalfUpDecimals(item.getNutrientValue() * (currentWeight / 100.0)) + item.getUnit());
    }
}
