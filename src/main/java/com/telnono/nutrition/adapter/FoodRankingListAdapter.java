/*
 * Lists a ranking's entries, marking the top three positions with medal images and the rest with a
 * 1-based number, and labels each value with an attribute name and unit shared by the whole list.
 * Those labels are adapter-wide state set by refreshData, which also rebinds every row.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ClientRankingDetailRes;

import java.util.List;

/**
 * <pre>
 *     desc   : 食物排行榜适配器
 * </pre>
 */
public class FoodRankingListAdapter extends BaseQuickAdapter<ClientRankingDetailRes.ItemsDTO, BaseViewHolder> {

    /**
     * Null until refreshData is called; convert treats null like empty.
     */
    private String attrInfoName;
    private String attrInfoUnit;

    public FoodRankingListAdapter(int layoutResId, @Nullable List<ClientRankingDetailRes.ItemsDTO> data) {
        super(layoutResId, data);
    }

    public void refreshData(String attrInfoName, String attrInfoUnit) {
        this.attrInfoName = attrInfoName;
        this.attrInfoUnit = attrInfoUnit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClientRankingDetailRes.ItemsDTO itemData) {
        // Positions 0, 1 and 2 pick the first, second and third medal and show the image; any
        // later position hides it and shows the number instead, e.g. position 5 shows "6".
        int itemPosition = getItemPosition(itemData);
        int resId = R.mipmap.icon_ranking_first;
        if (itemPosition == 1)
            resId = R.mipmap.icon_ranking_second;
        else if (itemPosition == 2)
            resId = R.mipmap.icon_ranking_third;
        // The colon is always present, e.g. name "热量", value "300" and unit "千卡" give "热量：300千卡",
        // and missing parts are simply left out.
        String value = (!TextUtils.isEmpty(attrInfoName) ? attrInfoName : "") + "：" + (!TextUtils.isEmpty(itemData.getAttrValue()) ? itemData.getAttrValue() : "") + (!TextUtils.isEmpty(attrInfoUnit) ? attrInfoUnit : "");
        holder.setVisible(R.id.ivRankingLogo, itemPosition > 2 ? false : true)
                .setVisible(R.id.tvRankingPosition, itemPosition > 2 ? true : false)
                .setImageResource(R.id.ivRankingLogo, resId)
                .setText(R.id.tvRankingPosition, String.valueOf(itemPosition + 1))
                .setText(R.id.tvRankingName, itemData.getName())
                .setText(R.id.tvRankingValue, value);
    }
}
