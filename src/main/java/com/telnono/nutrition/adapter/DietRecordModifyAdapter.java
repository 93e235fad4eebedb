/*
 * Lists nutrients for a food record being edited. It scales each per-100 value to the current
 * weight from refreshData, then redraws all rows at once.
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

public class DietRecordModifyAdapter extends BaseQuickAdapter<NutrientElementBean, BaseViewHolder> {

    /**
     * Until refreshData is called, the weight is 0, so every row shows zero.
     */
    private int currentWeight = 0;

    public DietRecordModifyAdapter(int layoutResId, List<NutrientElementBean> data) {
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
        // The factor is weight / 100.0 in floating point. For example, weight 150 turns a value of
        // 8 into 12, which BigDecimalUtil then formats before the unit is appended.
        tvNutrientValue.setText(BigDecimalUtil.keepOneHalfUpDecimals(item.getNutrientValue() * (currentWeight / 100.0)) + item.getUnit());
    }
}
