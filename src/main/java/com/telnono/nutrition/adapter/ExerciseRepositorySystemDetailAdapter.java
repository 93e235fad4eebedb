/*
 * Binds system-provided exercise entries into rows of a paged RecyclerView. Each row has the full
 * name, a minutes-and-calories line and a picture or a placeholder. There is no menu mode here, so
 * no edit or delete icons are set. Clicks reach the listener given to the setter, and load-more
 * paging comes from the module this adapter returns.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnExerciseRepositorySystemDetailListener;
import com.telnono.nutrition.entity.SystemClientExerciseRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class ExerciseRepositorySystemDetailAdapter extends BaseQuickAdapter<SystemClientExerciseRes.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private OnExerciseRepositorySystemDetailListener onExerciseRepositorySystemDetailListener;


    public ExerciseRepositorySystemDetailAdapter(int layoutResId, @Nullable List<SystemClientExerciseRes.DataDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SystemClientExerciseRes.DataDTO item) {

        RelativeLayout rootView = helper.findView(R.id.rlRootView);
        RelativeLayout rlDefaultFoodImage = helper.findView(R.id.rlDefaultFoodImage);
        CardView cvFoodImage = helper.findView(R.id.cvFoodImage);
        ImageView ivFoodImage = helper.findView(R.id.ivFoodImage);
        TextView tvName = helper.findView(R.id.tvName);
        TextView tvInfo = helper.findView(R.id.tvInfo);

        // A null or empty name is shown as blank text; names are shown at full length with no
        // shortening.
        tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());


        // The value keeps at most two decimals, so 12.7 is formatted as 12.7. The text is
        // the duration, "分钟 ", then the calories.
        String info = item.getDuration() + "分钟 " + BigDecimalUtil.keepTwoHalfUpDecimals(item.getCalorie().doubleValue()) + "千卡";
        tvInfo.setText(info);


        // Each bind sets both views, showing the placeholder when the URL is empty and the picture
        // card otherwise, so a recycled row never mixes the two; the image loads only for a
        // non-empty URL.
        rlDefaultFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.VISIBLE : View.GONE);
        cvFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            GlideUtil.loadImage(item.getPictureUrl(), ivFoodImage);
        }


        // The position is found when the row is clicked, so it reflects the item's place in the
        // list at that moment.
        rootView.setOnClickListener(view -> {
            if (onExerciseRepositorySystemDetailListener != null)
                onExerciseRepositorySystemDetailListener.onItemClick(getItemPosition(item), item);
        });

    }


    public void setOnExerciseRepositorySystemDetailListener(OnExerciseRepositorySystemDetailListener listener) {
        onExerciseRepositorySystemDetailListener = listener;
    }


    /**
     * BaseQuickAdapter requests this because the class implements LoadMoreModule; the returned
     * module handles paging for the list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
