/*
 * Renders a vertical tab list of the user's own food categories. refreshData sets the selected row
 * and the menu mode, then rebinds everything. convert styles the selected row and its two
 * neighbours with their own backgrounds and all other rows as plain tabs, and it shows an edit or
 * delete icon according to the mode. A click hands the row's bound position and its item to the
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
import com.telnono.nutrition.callbacks.OnDietRepositoryMineTypeListener;
import com.telnono.nutrition.entity.MineFoodTypeRes;

import java.util.List;

public class DietRepositoryMineTypeAdapter extends BaseQuickAdapter<MineFoodTypeRes.DataDTO, BaseViewHolder> {
    private OnDietRepositoryMineTypeListener onDietRepositoryMineTypeListener;
    /**
     * Index of the selected row, -1 until refreshData is first called.
     */
    private int selectPosition = -1;
    private int menuTypeState = 1;


    public DietRepositoryMineTypeAdapter(int layoutResId, @Nullable List<MineFoodTypeRes.DataDTO> data) {
        super(layoutResId, data);
    }


    /**
     * Rebinds every row, since moving the selection restyles the old and new selected rows and the
     * neighbours of each.
     */
    public void refreshData(int position, int state) {
        this.selectPosition = position;
        this.menuTypeState = state;
        this.notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MineFoodTypeRes.DataDTO item) {

        LinearLayout rootView = helper.findView(R.id.llRootView);
        View vLeftLine = helper.findView(R.id.vLeftLine);
        TextView tvName = helper.findView(R.id.tvName);
        tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());


        // Example: with selectPosition 3, row 3 gets the left line, green text and selected
        // background, row 2 the _up background, row 4 the _down one, and every other row the
        // normal one.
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
            // Each branch sets the line, the background and the text color, so a recycled row
            // never keeps the selected look from an earlier bind.
            vLeftLine.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.vertical_tab_un_select_normal);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color5B5F5E));
        }

        // Mode 2 shows the edit icon and mode 3 the delete icon; any other mode hides both.
        helper.setGone(R.id.ivMineTypeEdit, menuTypeState != 2);
        helper.setGone(R.id.ivMineTypeDelete, menuTypeState != 3);

        // curPosition is fixed at bind time; the notifyDataSetChanged in refreshData rebinds rows,
        // so the value is current after each full refresh.
        rootView.setOnClickListener(view -> {
            if (onDietRepositoryMineTypeListener != null)
                onDietRepositoryMineTypeListener.onItemClick(curPosition, item);
        });

    }


    public void setOnDietRepositoryMineTypeListener(OnDietRepositoryMineTypeListener listener) {
        onDietRepositoryMineTypeListener = listener;
    }
}
