/*
 * Draws a vertical tab list of food and exercise types. The selected row and its two neighbours
 * get special backgrounds, so the tabs look joined. Clicks are only reported to the listener.
 * Selection changes when the caller passes a new position to refreshData, which redraws every row.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnDietRepositorySystemTypeListener;
import com.telnono.nutrition.entity.SystemFoodExerciseTypeRes;

import java.util.List;

public class DietExerciseRepositorySystemTypeAdapter extends BaseQuickAdapter<SystemFoodExerciseTypeRes.DataDTO, BaseViewHolder> {

    /**
     * Index of the highlighted row; -1 means none is selected yet.
     */
    private int selectPosition = -1;

    private OnDietRepositorySystemTypeListener onDietRepositorySystemTypeListener;

    public DietExerciseRepositorySystemTypeAdapter(int layoutResId, List<SystemFoodExerciseTypeRes.DataDTO> data) {
        super(layoutResId, data);
    }

    public void refreshData(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemFoodExerciseTypeRes.DataDTO item) {
        LinearLayout llRootView = holder.findView(R.id.llRootView);
        View vLeftLine = holder.findView(R.id.vLeftLine);
        TextView tvName = holder.findView(R.id.tvName);
        tvName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        // The index comes from looking up the item in the adapter data, so it follows the list
        // order, not the holder.
        int position = getItemPosition(item);
        if (position == selectPosition) {
            vLeftLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color47CF86));
            llRootView.setBackgroundResource(R.drawable.vertical_tab_select_bg);
        } else if (position == selectPosition - 1) {
            vLeftLine.setVisibility(View.INVISIBLE);
            llRootView.setBackgroundResource(R.drawable.vertical_tab_select_up);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        } else if (position == selectPosition + 1) {
            vLeftLine.setVisibility(View.INVISIBLE);
            llRootView.setBackgroundResource(R.drawable.vertical_tab_select_down);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        } else {
            vLeftLine.setVisibility(View.INVISIBLE);
            llRootView.setBackgroundResource(R.drawable.vertical_tab_un_select_normal);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        }
        // The listener receives the position captured when the row was bound. Without a listener
        // the click does nothing.
        llRootView.setOnClickListener(view -> {
            if (onDietRepositorySystemTypeListener != null) onDietRepositorySystemTypeListener.onItemClick(position, item);
        });
    }

    public void setOnDietRepositorySystemTypeListener(OnDietRepositorySystemTypeListener listener) {
        this.onDietRepositorySystemTypeListener = listener;
    }
}
