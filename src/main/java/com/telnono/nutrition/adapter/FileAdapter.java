/*
 * Lists archive report files, each row showing its creation time and a cover picked by file type:
 * a PDF icon, the image itself, or a generic file icon. Tapping a PDF or image row calls the
 * matching preview callback with the file URL, and rows of any other type get no click handling.
 */
package com.telnono.nutrition.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.bean.ArchiveReportRes;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<ArchiveReportRes, BaseViewHolder> {

    private OnPreviewListener onPreviewListener;

    public void setOnPreviewListener(OnPreviewListener onPreviewListener) {
        this.onPreviewListener = onPreviewListener;
    }

    private List<ArchiveReportRes> data;

    public void setData(List<ArchiveReportRes> data) {
        this.data = data;
    }

    public FileAdapter(List<ArchiveReportRes> data) {
        super(R.layout.item_file, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArchiveReportRes item) {
        helper.setText(R.id.tv_info, item.getCreateAt());
        ImageView ivCover = helper.getView(R.id.cover);
        // The type match is exact and case-sensitive, so any other spelling falls to the generic
        // branch.
        if (item.getFileType().equals("pdf")) {
            Glide.with(ivCover).load(R.drawable.svg_pdf).into(ivCover);
            // The preview listener must be set before the first tap, since it is read only when
            // the tap happens.
            helper.getView(R.id.ll_parent).setOnClickListener(v -> onPreviewListener.onPreviewPdf(item.getFileUrl()));
        } else if (item.getFileType().equals("image")) {
            Glide.with(ivCover).load(item.getFileUrl()).into(ivCover);
            helper.getView(R.id.ll_parent).setOnClickListener(v -> onPreviewListener.onPreviewImg(item.getFileUrl()));
        } else {
            Glide.with(ivCover).load(R.drawable.svg_file).into(ivCover);
            // Clearing the listener matters because row holders are reused and would otherwise
            // keep a PDF or image handler from an earlier item.
            helper.getView(R.id.ll_parent).setOnClickListener(null);
        }

    }

    public interface OnPreviewListener {
        void onPreviewImg(String fileUrl);

        void onPreviewPdf(String fileUrl);
    }
}
