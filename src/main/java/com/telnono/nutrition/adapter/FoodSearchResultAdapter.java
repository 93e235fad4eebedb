/*
 * Binds food search results into rows of a list adapter that supports load-more, showing the name,
 * calories per stated weight, and a picture or placeholder. Taps on a row's root view go to the
 * listener given to setOnDietSearchResultListener, with the item and its position looked up when
 * the tap happens, so the listener can be set after rows are shown.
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
import com.telnono.nutrition.callbacks.OnDietSearchResultListener;
import com.telnono.nutrition.entity.SystemClientFoodRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 食物搜索结果适配器
 * </pre>
 */
public class FoodSearchResultAdapter extends BaseQuickAdapter<SystemClientFoodRes.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private OnDietSearchResultListener onDietSearchResultListener;

    public FoodSearchResultAdapter(int layoutResId, @Nullable List<SystemClientFoodRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SystemClientFoodRes.DataDTO itemData) {
        RelativeLayout rlRootView = (RelativeLayout) holder.findView(R.id.rlRootView);
        RelativeLayout rlDefaultFoodImage = (RelativeLayout) holder.findView(R.id.rlDefaultFoodImage);
        CardView cvFoodImage = (CardView) holder.findView(R.id.cvFoodImage);
        ImageView ivFoodImage = (ImageView) holder.findView(R.id.ivFoodImage);
        TextView tvName = (TextView) holder.findView(R.id.tvName);
        TextView tvInfo = (TextView) holder.findView(R.id.tvInfo);

        // A null or empty name shows as empty text; unlike the exercise results, long names are
        // not shortened here.
        String name = !TextUtils.isEmpty(itemData.getName()) ? itemData.getName() : "";
        tvName.setText(name);
        // Calls doubleValue on calorie and weight, so each item needs both non-null; the text is
        // calories, "千卡/", then the reference weight and its unit, both numbers formatted by
        // keepTwoHalfUpDecimals.
        String info = BigDecimalUtil.keepTwoHalfUpDecimals(itemData.getCalorie().doubleValue()) + "千卡/" + BigDecimalUtil.keepTwoHalfUpDecimals(itemData.getWeight().doubleValue()) + itemData.getWeightUnit();
        tvInfo.setText(info);
        // Exactly one of placeholder and picture card is visible, set on every bind because row
        // holders are reused.
        rlDefaultFoodImage.setVisibility(TextUtils.isEmpty(itemData.getPictureUrl()) ? View.VISIBLE : View.GONE);
        cvFoodImage.setVisibility(TextUtils.isEmpty(itemData.getPictureUrl()) ? View.GONE : View.VISIBLE);
        // Without a URL no image is loaded and the card stays hidden, so old content in the image
        // view is never seen.
        if (!TextUtils.isEmpty(itemData.getPictureUrl()))
            GlideUtil.loadImage(itemData.getPictureUrl(), ivFoodImage);
        // With no listener set the tap is ignored.
        rlRootView.setOnClickListener(v -> {
            if (onDietSearchResultListener != null)
                onDietSearchResultListener.onItemClick(getItemPosition(itemData), itemData);
        });
    }

    public void setOnDietSearchResultListener(OnDietSearchResultListener onDietSearchResultListener) {
        this.onDietSearchResultListener = onDietSearchResultListener;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that the library attaches to this adapter because it
        // implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
