/*
 * Displays one image: the URL is stored in the fragment arguments at construction and read back in
 * init, where Glide loads it into the zoomable PhotoView.
 */
package com.telnono.nutrition.ui.fileviewer;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.databinding.FragmentPhotoViewBinding;

public class PhotoViewFragment extends BaseFragment<FragmentPhotoViewBinding> {

    private String img;

    /**
     * The framework recreates fragments through this no-argument constructor and then restores the
     * saved arguments bundle.
     */
    public PhotoViewFragment() {
    }

    public PhotoViewFragment(String img){
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        setArguments(bundle);
    }

    @Override
    public void init(View view) {
        // Reading from arguments instead of a field set in the constructor keeps the URL after the
        // fragment is recreated.
        img = getArguments().getString("img");
        PhotoView photoView = view.findViewById(R.id.photoView);
        Glide.with(photoView).load(img).into(photoView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_view;
    }
}
