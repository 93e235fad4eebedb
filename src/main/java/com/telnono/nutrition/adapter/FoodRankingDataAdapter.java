/*
 * Renders each ranking category as a card with its title and up to three top entries, each labeled
 * with the category's attribute name, value and unit. All three entry slots are hidden first and
 * shown again only for entries that exist, so a reused card never keeps entries from another
 * category. Entries past the third are walked by the loop but never displayed.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ClientRankingDataRes;

import java.util.List;

/**
 * <pre>
 *     desc   : 排行榜数据适配器
 * </pre>
 */
public class FoodRankingDataAdapter extends BaseQuickAdapter<ClientRankingDataRes.DataDTO, BaseViewHolder> {

    public FoodRankingDataAdapter(int layoutResId, @Nullable List<ClientRankingDataRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClientRankingDataRes.DataDTO itemData) {
        LinearLayout llRankingFirst = (LinearLayout) holder.getView(R.id.llRankingFirst);
        TextView tvRankingFirstName = (TextView) holder.getView(R.id.tvRankingFirstName);
        TextView tvRankingFirstValue = (TextView) holder.getView(R.id.tvRankingFirstValue);
        LinearLayout llRankingSecond = (LinearLayout) holder.getView(R.id.llRankingSecond);
        TextView tvRankingSecondName = (TextView) holder.getView(R.id.tvRankingSecondName);
        TextView tvRankingSecondValue = (TextView) holder.getView(R.id.tvRankingSecondValue);
        LinearLayout llRankingThird = (LinearLayout) holder.getView(R.id.llRankingThird);
        TextView tvRankingThirdName = (TextView) holder.getView(R.id.tvRankingThirdName);
        TextView tvRankingThirdValue = (TextView) holder.getView(R.id.tvRankingThirdValue);
        holder.setText(R.id.tvTitle, itemData.getTitle());
        // A missing attribute info leaves both name and unit empty, so values show without a label
        // or unit.
        ClientRankingDataRes.DataDTO.AttrInfoDTO attrInfo = itemData.getAttrInfo();
        String attrInfoName = "";
        String attrInfoUnit = "";
        if(attrInfo != null){
            attrInfoName = attrInfo.getName();
            attrInfoUnit = attrInfo.getUnit();
        }
        // Logs the title and attribute labels at info level on every bind.
        LogUtils.i("zxhhh49--> " + itemData.getTitle() + " , " + attrInfoName + " , " + attrInfoUnit);
        // Resetting all slots first is what clears stale entries when a card is reused for a
        // category with fewer items.
        llRankingFirst.setVisibility(View.GONE);
        llRankingSecond.setVisibility(View.GONE);
        llRankingThird.setVisibility(View.GONE);
        List<ClientRankingDataRes.DataDTO.ItemsDTO> items = itemData.getItems();
        // With null or empty items the card shows only its title.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ClientRankingDataRes.DataDTO.ItemsDTO itemsDTO = items.get(i);
                String name = itemsDTO.getName();
                String attrValue = "";
                // The value text is built only for a non-empty value, e.g. name "蛋白质", value "20"
                // and unit "g" give "蛋白质：20g"; a missing name still leaves the leading colon, and
                // an empty value leaves the text empty.
                if (!TextUtils.isEmpty(itemsDTO.getAttrValue()))
                    attrValue = (!TextUtils.isEmpty(attrInfoName) ? attrInfoName : "") + "：" + itemsDTO.getAttrValue() + (!TextUtils.isEmpty(attrInfoUnit) ? attrInfoUnit : "");
                // Index 0, 1 and 2 fill the first, second and third slot; larger indexes change
                // nothing.
                if (i == 0) {
                    llRankingFirst.setVisibility(View.VISIBLE);
                    tvRankingFirstName.setText(name);
                    tvRankingFirstValue.setText(attrValue);
                } else if (i == 1) {
                    llRankingSecond.setVisibility(View.VISIBLE);
                    tvRankingSecondName.setText(name);
                    tvRankingSecondValue.setText(attrValue);
                } else if (i == 2) {
                    llRankingThird.setVisibility(View.VISIBLE);
                    tvRankingThirdName.setText(name);
                    tvRankingThirdValue.setText(attrValue);
                }
            }
        }
    }
}
