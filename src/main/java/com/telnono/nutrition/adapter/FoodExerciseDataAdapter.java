/*
 * Renders one row per diet or exercise entry of a day's guide: an optional section heading, a
 * picture or placeholder, the name, an energy rate, a progress remark and a goal-reached mark.
 * convert first gathers every text and flag into locals with empty or false defaults, then one
 * block at the end writes them all to the views, so each view is reset on every bind even when the
 * entry's bean is null. Diet rows read a food bean and exercise rows a sports bean; "other"
 * entries show only what was done, while suggested entries also show what is left and whether the
 * target is met.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.FoodExerciseDataBean;
import com.telnono.nutrition.entity.GuideDataByDayRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 饮食运动数据适配器
 * </pre>
 */
public class FoodExerciseDataAdapter extends BaseQuickAdapter<FoodExerciseDataBean, BaseViewHolder> {

    public FoodExerciseDataAdapter(int layoutResId, @Nullable List<FoodExerciseDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FoodExerciseDataBean itemData) {
        String title1 = "";
        String title2 = "";
        String name = "";
        String description = "";
        String pictureUrl = "";
        String remarks = "";
        // Stays false for "other" entries and for null beans, so the mark is hidden in those
        // cases.
        boolean isAchieveGoal = false;
        RelativeLayout rlFirstTitle = (RelativeLayout) holder.getView(R.id.rlFirstTitle);
        TextView tvFirstTitle = (TextView) holder.getView(R.id.tvFirstTitle);
        TextView tvSecondTitle = (TextView) holder.getView(R.id.tvSecondTitle);
        RelativeLayout rlDefaultImage = (RelativeLayout) holder.getView(R.id.rlDefaultImage);
        CardView cvImage = (CardView) holder.getView(R.id.cvImage);
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvEnergyUnit = (TextView) holder.getView(R.id.tvEnergyUnit);
        TextView tvRemark = (TextView) holder.getView(R.id.tvRemark);
        ImageView ivAchieveGoal = (ImageView) holder.getView(R.id.ivAchieveGoal);
        if (itemData.isDietType()) {//饮食
            // Only entries flagged to show a title get a heading; an empty title1 hides the whole
            // heading row further down.
            if (itemData.isShowTitle()) {
                title1 = itemData.isOtherType() ? "其他食物" : "建议食物";
                title2 = itemData.isOtherType() ? "（添加非食谱食物）" : "（健管师专业方案）";
            }
            GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO contentFoodsBean = itemData.getDietContentFoodsBean();
            if (contentFoodsBean != null) {
                pictureUrl = contentFoodsBean.getPictureUrl();
                name = contentFoodsBean.getName();
                // Calories per 100 of the food's weight unit, rounded to a whole number, e.g.
                // datumCalorie 52 with unit "g" gives "52千卡/100g".
                description = BigDecimalUtil.keepIntegerHalfUpDecimals(contentFoodsBean.getDatumCalorie()) + "千卡/100" + contentFoodsBean.getWeightUnit();
                // Empty or null weights count as 0; a non-numeric string makes Double.parseDouble
                // throw NumberFormatException.
                double weight = !TextUtils.isEmpty(contentFoodsBean.getWeight()) ? Double.parseDouble(contentFoodsBean.getWeight()) : 0d;
                double completedWeight = !TextUtils.isEmpty(contentFoodsBean.getCompletedWeight()) ? Double.parseDouble(contentFoodsBean.getCompletedWeight()) : 0d;
                if (itemData.isOtherType()) {//其他食物
                    remarks = "已摄入：" + BigDecimalUtil.keepIntegerHalfUpDecimals(weight) + contentFoodsBean.getWeightUnit();
                } else {//建议食物
                    // The amount left is clamped at 0: target 150 with 100 eaten leaves 50, while
                    // 180 eaten gives -30 and shows 0; the negated test also turns NaN into 0.
                    double needWeight = weight - completedWeight;
                    remarks = "已摄入：" + BigDecimalUtil.keepIntegerHalfUpDecimals(completedWeight) + contentFoodsBean.getWeightUnit()
                            + "，还需摄入" + BigDecimalUtil.keepIntegerHalfUpDecimals(!(needWeight > 0) ? 0 : needWeight) + contentFoodsBean.getWeightUnit();
                    // Requiring completedWeight above 0 keeps a zero target with nothing eaten
                    // from counting as reached.
                    if (completedWeight > 0 && completedWeight >= weight)
                        isAchieveGoal = true;
                }
            }
        } else {//运动
            if (itemData.isShowTitle()) {
                title1 = itemData.isOtherType() ? "其他运动" : "建议运动";
                title2 = itemData.isOtherType() ? "（添加非建议运动）" : "（营养师专业方案）";
            }
            GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO sportsBean = itemData.getExerciseContentSportsBean();
            if (sportsBean != null) {
                pictureUrl = sportsBean.getPictureUrl();
                name = sportsBean.getName();
                // Calorie and duration have no empty check here, so each sports bean needs both as
                // numeric strings.
                double calorie = Double.parseDouble(sportsBean.getCalorie());
                double duration = Double.parseDouble(sportsBean.getDuration());
                // Energy per 10 units of duration, e.g. calorie 200 over duration 40 gives 200 /
                // 40 * 10 = 50, shown as "50" plus the calorie unit, "/10" and the duration unit.
                description = BigDecimalUtil.keepIntegerHalfUpDecimals((double) (calorie / duration * 10)) + sportsBean.getCalorieUnit() + "/10" + sportsBean.getUnit();
                double completedDuration = !TextUtils.isEmpty(sportsBean.getCompletedDuration()) ? Double.parseDouble(sportsBean.getCompletedDuration()) : 0d;
                if (itemData.isOtherType()) {//其他运动
                    remarks = "已运动：" + BigDecimalUtil.keepIntegerHalfUpDecimals(completedDuration) + sportsBean.getUnit();
                } else {//建议运动
                    // Same clamping as for food: duration 30 with 20 done leaves 10, and more than
                    // 30 done shows 0.
                    double needDuration = duration - completedDuration;
                    remarks = "已运动：" + BigDecimalUtil.keepIntegerHalfUpDecimals(completedDuration) + sportsBean.getUnit()
                            + "，还需运动" + BigDecimalUtil.keepIntegerHalfUpDecimals(!(needDuration > 0) ? 0 : needDuration) + sportsBean.getUnit();
                    // As for food, a positive amount done that reaches the target sets the mark.
                    if (completedDuration > 0 && completedDuration >= duration)
                        isAchieveGoal = true;
                }
            }
        }
        tvFirstTitle.setText(title1);
        tvSecondTitle.setText(title2);
        // The heading row is shown only when title1 was set above.
        rlFirstTitle.setVisibility(!TextUtils.isEmpty(title1) ? View.VISIBLE : View.GONE);
        rlDefaultImage.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.VISIBLE : View.GONE);
        cvImage.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(pictureUrl))
            GlideUtil.loadImage(pictureUrl, ivImage);
        tvName.setText(name);
        tvEnergyUnit.setText("(" + description + ")");
        tvRemark.setText(remarks);
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
        // between reached and not reached.
        ivAchieveGoal.setVisibility(isAchieveGoal ? View.VISIBLE : View.INVISIBLE);
    }
}
