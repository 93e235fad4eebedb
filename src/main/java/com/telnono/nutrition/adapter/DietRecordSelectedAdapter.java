/*
 * Lists foods already chosen for a diet record. Each row shows the picture (or a placeholder), the
 * name, and the weight with its unit followed by calories scaled from the food's default weight.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class DietRecordSelectedAdapter extends BaseQuickAdapter<DietAddDataRes, BaseViewHolder> {

    public DietRecordSelectedAdapter(int layoutResId, List<DietAddDataRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DietAddDataRes item) {
        ImageView ivImage = holder.getView(R.id.ivImage);
        // With no picture URL, no load is started; the placeholder is shown instead.
        if (!TextUtils.isEmpty(item.getPictureUrl())) GlideUtil.loadImg(item.getPictureUrl(), ivImage);
        // The float cast stops integer division from cutting the ratio. For example, weight 150
        // with a default of 100 gives 1.5, so 200 calories becomes 300 before formatting.
        String foodCalorie = item.getWeight() + item.getWeightUnit() + "/" + BigDecimalUtil.keepOneHalfUpDecimals(item.getFoodCalorie() * ((float) item.getWeight() / item.getDefaultWeight())) + "千卡";
        // The placeholder and the image card use opposite tests on the same URL, so exactly one of
        // them is visible.
        holder.setVisible(R.id.rlDefaultImage, TextUtils.isEmpty(item.getPictureUrl()))
                .setVisible(R.id.cvImage, !TextUtils.isEmpty(item.getPictureUrl()))
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvRemark, foodCalorie);
    }
}
