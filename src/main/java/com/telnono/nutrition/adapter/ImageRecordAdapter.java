/*
 * Renders image records where each item is either an image URL or the IMAGE_RECORD_ADD marker,
 * which shows an add tile instead of a picture. Taps go to an optional ImageRecordCallBack: the
 * add tile calls onAdd and an image calls onPreview with that item's list position. When no
 * callback has been set, taps do nothing.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.ImageRecordCallBack;
import com.telnono.nutrition.util.GlideUtil;

import java.util.List;

public class ImageRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Marker value compared with equals in convert; an item equal to it is drawn as the add tile
     * rather than loaded as an image.
     */
    public final static String IMAGE_RECORD_ADD = "IMAGE_RECORD_ADD";

    private ImageRecordCallBack imageRecordCallBack;

    public ImageRecordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String image) {
        RelativeLayout add = (RelativeLayout) holder.getView(R.id.rlImageRecordAdd);
        CardView civImageRecord = (CardView) holder.getView(R.id.civImageRecord);
        ImageView ivImageRecord = (ImageView) holder.getView(R.id.ivImageRecord);
        if (IMAGE_RECORD_ADD.equals(image)) {
            add.setVisibility(View.VISIBLE);
            civImageRecord.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.GONE);
            civImageRecord.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(image))
                GlideUtil.loadImage(image, ivImageRecord);
        }
        add.setOnClickListener(v -> {
            if (imageRecordCallBack != null) {
                imageRecordCallBack.onAdd();
            }
        });
        // The position is looked up from the data list when the tap happens rather than captured
        // while binding, so it reflects the list as it is at that moment.
        ivImageRecord.setOnClickListener(v -> {
            if (imageRecordCallBack != null) {
                imageRecordCallBack.onPreview(getItemPosition(image));
            }
        });
    }

    public void setImageRecordCallBack(ImageRecordCallBack imageRecordCallBack) {
        this.imageRecordCallBack = imageRecordCallBack;
    }

}
