/*
 * Binds a user's own food entries into rows of a paged RecyclerView. Each row shows a shortened
 * name, a calorie-per-weight line and either the food's picture or a placeholder. A menu mode set
 * through refreshData decides whether the edit or the delete icon shows on every row. Row clicks
 * go to the listener registered with the setter.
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
import com.telnono.nutrition.callbacks.OnDietRepositoryMineDetailListener;
import com.telnono.nutrition.entity.MineClientFoodRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class DietRepositoryMineDetailAdapter extends BaseQuickAdapter<MineClientFoodRes.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private OnDietRepositoryMineDetailListener onDietRepositoryMineDetailListener;
    /**
     * Row menu mode: 2 shows the edit icon, 3 shows the delete icon, and 1 or any other value
     * hides both.
     */
    private int menuTypeState = 1;


    public DietRepositoryMineDetailAdapter(int layoutResId, @Nullable List<MineClientFoodRes.DataDTO> data) {
        super(layoutResId, data);
    }


    /**
     * Stores the new mode and rebinds all rows, since convert reads menuTypeState only while a row
     * is being bound; without the notify, rows already on screen keep their old icons.
     */
    public void refreshData(int state) {
        this.menuTypeState = state;
        this.notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MineClientFoodRes.DataDTO item) {

        RelativeLayout rootView = helper.findView(R.id.rlRootView);
        RelativeLayout rlDefaultFoodImage = helper.findView(R.id.rlDefaultFoodImage);
        CardView cvFoodImage = helper.findView(R.id.cvFoodImage);
        ImageView ivFoodImage = helper.findView(R.id.ivFoodImage);
        TextView tvName = helper.findView(R.id.tvName);
        TextView tvInfo = helper.findView(R.id.tvInfo);

        // setGone(id, true) removes the view from layout, so each icon is gone unless the mode
        // matches it exactly.
        helper.setGone(R.id.ivDetailEdit, menuTypeState != 2);
        helper.setGone(R.id.ivDetailDelete, menuTypeState != 3);

        String name = "";
        if (!TextUtils.isEmpty(item.getName())) {
            name = item.getName();
        }
        // Names longer than 11 characters keep only their first and last five around an ellipsis:
        // a 12-character ABCDEFGHIJKL becomes ABCDE...HIJKL.
        if (name.length() > 11) {
            name = name.substring(0, 5) + "..." + name.substring(name.length() - 5);
        }
        tvName.setText(name);


        // The value keeps at most two decimals, so 12.7 is formatted as 12.7. The text
        // reads as calories, then "千卡/", then weight and unit.
        String info = BigDecimalUtil.keepTwoHalfUpDecimals(item.getCalorie().doubleValue()) + "千卡" + "/" +
                BigDecimalUtil.keepTwoHalfUpDecimals(item.getWeight().doubleValue()) + item.getWeightUnit();
        tvInfo.setText(info);


        // Both views are set on every bind, from the same test, because a recycled row may still
        // carry the state of the item it showed before; with no URL, no image load is started.
        rlDefaultFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.VISIBLE : View.GONE);
        cvFoodImage.setVisibility(TextUtils.isEmpty(item.getPictureUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            GlideUtil.loadImage(item.getPictureUrl(), ivFoodImage);
        }


        // The position is looked up when the row is clicked, not when it is bound, so it follows
        // the item after rows above it are added or removed.
        rootView.setOnClickListener(view -> {
            if (onDietRepositoryMineDetailListener != null)
                onDietRepositoryMineDetailListener.onItemClick(getItemPosition(item), item);
        });


    }


    public void setOnDietRepositoryMineDetailListener(OnDietRepositoryMineDetailListener listener) {
        onDietRepositoryMineDetailListener = listener;
    }


    /**
     * Supplies the BaseLoadMoreModule the library uses for paging this list; the library requests
     * it because the class implements LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
