/*
 * Binds a user's own exercise entries into rows of a paged RecyclerView. Each row has a shortened
 * name, a minutes-and-calories line and either a picture or a placeholder. refreshData sets a menu
 * mode that shows the edit or the delete icon on all rows. Clicks are passed to the listener set
 * through the setter, together with the item's current position.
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
import com.telnono.nutrition.callbacks.OnExerciseRepositoryMineDetailListener;
import com.telnono.nutrition.entity.MineClientExerciseRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class ExerciseRepositoryMineDetailAdapter extends BaseQuickAdapter<MineClientExerciseRes.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private OnExerciseRepositoryMineDetailListener onExerciseRepositoryMineDetailListener;
    /**
     * Menu mode: 2 shows the edit icon, 3 shows the delete icon, and 1 or any other value shows
     * neither.
     */
    private int menuTypeState = 1;


    public ExerciseRepositoryMineDetailAdapter(int layoutResId, @Nullable List<MineClientExerciseRes.DataDTO> data) {
        super(layoutResId, data);
    }


    /**
     * The notify is needed because the mode is only read in convert; without it, rows already on
     * screen keep their old icons.
     */
    public void refreshData(int state) {
        this.menuTypeState = state;
        this.notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MineClientExerciseRes.DataDTO item) {

        RelativeLayout rootView = helper.findView(R.id.rlRootView);
        RelativeLayout rlDefaultFoodImage = helper.findView(R.id.rlDefaultFoodImage);
        CardView cvFoodImage = helper.findView(R.id.cvFoodImage);
        ImageView ivFoodImage = helper.findView(R.id.ivFoodImage);
        TextView tvName = helper.findView(R.id.tvName);
        TextView tvInfo = helper.findView(R.id.tvInfo);

        // setGone with true removes the icon from layout, so each icon appears only in its
        // matching mode.
        helper.setGone(R.id.ivDetailEdit, menuTypeState != 2);
        helper.setGone(R.id.ivDetailDelete, menuTypeState != 3);

        String name = "";
        if (!TextUtils.isEmpty(item.getName())) {
            name = item.getName();
        }
        // Over 11 characters, only the first five and the last five remain around an ellipsis: a
        // 14-character name keeps characters 1–5 and 10–14.
        if (name.length() > 11) {
            name = name.substring(0, 5) + "..." + name.substring(name.length() - 5);
        }
        tvName.setText(name);


        // The text is the duration, "分钟 ", then the calories. The value keeps at most two
        // decimals, so 12.7 is formatted as 12.7.
        String info = item.getDuration() + "分钟 " + BigDecimalUtil.keepTwoHalfUpDecimals(item.getCalorie().doubleValue()) + "千卡";

        tvInfo.setText(info);


        // The two views always get opposite visibility, so a recycled row never keeps the previous
        // item's choice; with no URL, no load is started.
        rlDefaultFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.VISIBLE : View.GONE);
        cvFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            GlideUtil.loadImage(item.getPictureUrl(), ivFoodImage);
        }


        // getItemPosition runs at click time and gives the item's index in the data list at that
        // moment.
        rootView.setOnClickListener(view -> {
            if (onExerciseRepositoryMineDetailListener != null)
                onExerciseRepositoryMineDetailListener.onItemClick(getItemPosition(item), item);
        });


    }


    public void setOnExerciseRepositoryMineDetailListener(OnExerciseRepositoryMineDetailListener listener) {
        onExerciseRepositoryMineDetailListener = listener;
    }


    /**
     * Returned to BaseQuickAdapter, which asks for it because the class implements LoadMoreModule,
     * to provide load-more paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
