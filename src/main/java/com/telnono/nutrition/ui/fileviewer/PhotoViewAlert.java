package com.telnono.nutrition.ui.fileviewer;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertPhotoViewBinding;

/**
 * Shows one image (a check-up report) over the screen; the close button dismisses it.
 */
public class PhotoViewAlert extends BaseDialog<AlertPhotoViewBinding> {
    private String url;

    public PhotoViewAlert() {
        setStyle(STYLE_NO_FRAME, R.style.CommonAlert);
    }

    public PhotoViewAlert setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void init(View rootView) {
        Glide.with(binding.photoView).load(url).into(binding.photoView);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_photo_view;
    }
}
