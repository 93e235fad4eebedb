/*
 * Displays one image in a frameless full-screen dialog. The caller sets the url, then shows the
 * dialog. init loads that url with Glide, and onResume stretches the window to fill the screen.
 */
package com.telnono.nutrition.ui.fileviewer;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

    /**
     * Returns this so the url can be set in the same expression that creates the dialog. It must
     * be set before init runs, since init reads it once.
     */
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
    public void onResume() {
        // The resize follows super.onResume, by which point the dialog and its window exist for
        // getDialog().getWindow() to return.
        super.onResume();
        // Full screen, so the image has the whole window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_photo_view;
    }
}
