/*
 * Draws a vertical tab column of the user's own exercise categories. refreshData stores the
 * selected index and a menu mode, then rebinds every row. Each bind styles its row as selected, as
 * the row just above or below the selection, or as plain, and shows an edit or delete icon
 * according to the mode. A click reports the item and the position captured at bind time to the
 * registered listener.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnExerciseRepositoryMineTypeListener;
import com.telnono.nutrition.entity.MineExerciseTypeRes;

import java.util.List;

public class ExerciseRepositoryMineTypeAdapter extends BaseQuickAdapter<MineExerciseTypeRes.DataDTO, BaseViewHolder> {
    private OnExerciseRepositoryMineTypeListener onExerciseRepositoryMineTypeListener;
    /**
     * Index of the selected tab, starting at -1 until refreshData sets it.
     */
    private int selectPosition = -1;
    /**
     * 2 shows the edit icons, 3 shows the delete icons, and other values show neither.
     */
    private int menuTypeState = 1;


    public ExerciseRepositoryMineTypeAdapter(int layoutResId, @Nullable List<MineExerciseTypeRes.DataDTO> data) {
        super(layoutResId, data);
    }


    public void refreshData(int position, int state) {
        this.selectPosition = position;
        this.menuTypeState = state;
        this.notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MineExerciseTypeRes.DataDTO item) {

        LinearLayout rootView = helper.findView(R.id.llRootView);
        View vLeftLine = helper.findView(R.id.vLeftLine);
        TextView tvName = helper.findView(R.id.tvName);
        tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());


        // Example: selectPosition 0 makes row 0 the selected tab and row 1 the _down neighbour;
        // there is no row above it, so no row gets the _up background.
        int curPosition = getItemPosition(item);
        if (curPosition == selectPosition) {
            vLeftLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color47CF86));
            rootView.setBackgroundResource(R.drawable.vertical_tab_select_bg);
        } else if (curPosition == selectPosition - 1) {
            vLeftLine.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.vertical_tab_select_up);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        } else if (curPosition == selectPosition + 1) {
            vLeftLine.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.vertical_tab_select_down);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        } else {
            // All three properties are reset in this branch too, so a recycled row loses any
            // selected styling from before.
            vLeftLine.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.vertical_tab_un_select_normal);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        }

        // Icons follow menuTypeState exactly; setGone(id, true) removes the view from layout.
        helper.setGone(R.id.ivMineTypeEdit, menuTypeState != 2);
        helper.setGone(R.id.ivMineTypeDelete, menuTypeState != 3);

        // curPosition was captured at bind time; refreshData rebinds all rows, which keeps it in
        // step after a full refresh.
        rootView.setOnClickListener(view -> {
            if (onExerciseRepositoryMineTypeListener != null)
                onExerciseRepositoryMineTypeListener.onItemClick(curPosition, item);
        });

    }


    public void setOnExerciseRepositoryMineTypeListener(OnExerciseRepositoryMineTypeListener listener) {
        onExerciseRepositoryMineTypeListener = listener;
    }
}
