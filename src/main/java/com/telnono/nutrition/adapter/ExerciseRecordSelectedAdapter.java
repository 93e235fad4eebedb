/*
 * Shows the exercises a user has picked, each with its name, its picture or a placeholder, and a
 * line giving the minutes and the calories scaled to those minutes.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class ExerciseRecordSelectedAdapter extends BaseQuickAdapter<ExerciseAddDataRes, BaseViewHolder> {
    public ExerciseRecordSelectedAdapter(int layoutResId, @Nullable List<ExerciseAddDataRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseAddDataRes item) {

        ImageView ivImage = helper.getView(R.id.ivImage);

        if (!TextUtils.isEmpty(item.getPictureUrl()))
            GlideUtil.loadImg(item.getPictureUrl(), ivImage);

        // Calories scale with time: 30 minutes against a default of 60 at 200 kcal gives 0.5 × 200
        // = 100 before formatting. The float casts make the division fractional, and a default
        // duration of 0 yields Infinity or NaN rather than an exception.
        String calorie = BigDecimalUtil.keepOneHalfUpDecimals((float) item.getDuration() / (float) item.getDefaultDuration() * item.getExerciseCalorie());

        String remark = item.getDuration() + "分钟/" + calorie + "千卡";

        // setVisible hides with INVISIBLE, so the hidden view keeps its space in the layout.
        helper
                .setVisible(R.id.rlDefaultImage, TextUtils.isEmpty(item.getPictureUrl()))
                .setVisible(R.id.cvImage, !TextUtils.isEmpty(item.getPictureUrl()))
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvRemark, remark);

    }
}
