/*
 * Renders exercise repository categories as chips; refreshData supplies the highlighted position
 * and menu mode, and every row is rebound to match. Taps are forwarded with the item's current
 * position to a listener that may be absent.
 */
package com.telnono.nutrition.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnRepositoryMineExerciseTypeListener;
import com.telnono.nutrition.entity.ClientExerciseRepositoryRes;

import java.util.List;

public class RepositoryExerciseAdapter extends BaseQuickAdapter<ClientExerciseRepositoryRes.DataDTO, BaseViewHolder> {

    /**
     * Mode 2 shows the edit icon and mode 3 shows the delete icon; the default 1 and any other
     * value hide both.
     */
    private int menuTypeState = 1;
    /**
     * Starts at -1 so no chip is highlighted until refreshData says otherwise.
     */
    private int selectPosition = -1;

    public RepositoryExerciseAdapter(int layoutResId, List<ClientExerciseRepositoryRes.DataDTO> data) {
        super(layoutResId, data);
    }

    public void refreshData(int selectPosition, int menuTypeState){
        this.selectPosition = selectPosition;
        this.menuTypeState = menuTypeState;
        // Rebinds all rows because selection and icon visibility are shared state.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ClientExerciseRepositoryRes.DataDTO item) {
        LinearLayout llRootView = helper.getView(R.id.llRootView);
        // A selected chip gets the solid green background and white text, while the others get the
        // light background and green text.
        llRootView.setBackgroundResource(selectPosition == getItemPosition(item) ? R.drawable.shape_47cf86_radius_3dp : R.drawable.shape_1947cf86_radius_3dp);
        helper.setText(R.id.tvName, item.getName())
                .setTextColor(R.id.tvName, getContext().getResources().getColor(selectPosition == getItemPosition(item) ? R.color.white : R.color.color47CF86))
                .setGone(R.id.ivMineEdit, menuTypeState != 2)
                .setGone(R.id.ivMineDelete, menuTypeState != 3);
        // Tapping does nothing without a listener; the position passed is looked up at tap time.
        llRootView.setOnClickListener(v -> {
            if (onRepositoryMineExerciseTypeListener != null){
                onRepositoryMineExerciseTypeListener.onItemClick(getItemPosition(item), item);
            }
        });
    }

    private OnRepositoryMineExerciseTypeListener onRepositoryMineExerciseTypeListener;

    public void setOnRepositoryMineExerciseTypeListener(OnRepositoryMineExerciseTypeListener onRepositoryMineTypeListener) {
        this.onRepositoryMineExerciseTypeListener = onRepositoryMineTypeListener;
    }
}
