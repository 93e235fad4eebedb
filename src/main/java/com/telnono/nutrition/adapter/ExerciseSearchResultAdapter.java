/*
 * Binds exercise search results into rows of a list adapter that supports load-more, showing a
 * shortened name, a line with duration and calories, and either the picture or a default
 * placeholder. Each row's root view forwards taps to the listener given to
 * setOnExerciseSearchResultListener, with the item and its position. The listener field is read
 * when the tap happens, not when the row is bound, so it can be set or replaced after rows are
 * shown.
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
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnExerciseSearchResultListener;
import com.telnono.nutrition.entity.MineClientExerciseRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 运动搜索结果适配器
 * </pre>
 */
public class ExerciseSearchResultAdapter extends BaseQuickAdapter<MineClientExerciseRes.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private OnExerciseSearchResultListener onExerciseSearchResultListener;

    public ExerciseSearchResultAdapter(int layoutResId, @Nullable List<MineClientExerciseRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineClientExerciseRes.DataDTO itemData) {
        RelativeLayout rlRootView = (RelativeLayout) holder.findView(R.id.rlRootView);
        RelativeLayout rlDefaultFoodImage = (RelativeLayout) holder.findView(R.id.rlDefaultFoodImage);
        CardView cvFoodImage = (CardView) holder.findView(R.id.cvFoodImage);
        ImageView ivFoodImage = (ImageView) holder.findView(R.id.ivFoodImage);
        TextView tvName = (TextView) holder.findView(R.id.tvName);
        TextView tvInfo = (TextView) holder.findView(R.id.tvInfo);

        String name = "";
        String info = "";
        // A null or empty name stays the empty string. Names over 11 characters then keep their
        // first 5 and last 5 characters around "...", so a 12-character name shows as 13
        // characters, while 11 or fewer are shown whole.
        if (!TextUtils.isEmpty(itemData.getName()))
            name = itemData.getName();
        //截取长度
        name = name.length() > 11 ? name.substring(0, 5) + "..." + name.substring(name.length() - 5) : name;
        tvName.setText(name);
        // Reads the calorie through doubleValue, so each item needs a non-null calorie; the text
        // is duration in minutes followed by calories in kilocalories formatted by
        // keepTwoHalfUpDecimals.
        info = itemData.getDuration() + "分钟 " + BigDecimalUtil.keepTwoHalfUpDecimals(itemData.getCalorie().doubleValue()) + "千卡";
        tvInfo.setText(info);
        // Exactly one of placeholder and picture card is visible, and both are set on every bind
        // because row holders are reused.
        rlDefaultFoodImage.setVisibility(TextUtils.isEmpty(itemData.getPictureUrl()) ? View.VISIBLE : View.GONE);
        cvFoodImage.setVisibility(TextUtils.isEmpty(itemData.getPictureUrl()) ? View.GONE : View.VISIBLE);
        String pictureUrl = "";
        // Glide runs only for a non-empty URL; otherwise the image view keeps its old content but
        // its card is hidden.
        if (!TextUtils.isEmpty(itemData.getPictureUrl())) {
            pictureUrl = itemData.getPictureUrl();
            GlideUtil.loadImage(pictureUrl, ivFoodImage);
        }
        // The position is looked up with getItemPosition when tapped, so it follows the list as it
        // is at that moment.
        rlRootView.setOnClickListener(v -> {
            if (onExerciseSearchResultListener != null)
                onExerciseSearchResultListener.onItemClick(getItemPosition(itemData), itemData);
        });
    }

    public void setOnExerciseSearchResultListener(OnExerciseSearchResultListener onExerciseSearchResultListener) {
        this.onExerciseSearchResultListener = onExerciseSearchResultListener;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that the library attaches to this adapter because it
        // implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
